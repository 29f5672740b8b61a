package org.apache.kafka.clients.interceptor;

import com.google.common.collect.EvictingQueue;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Accumulates MonitoringMetrics per time bucket and turns the buckets into MonitoringMessages.
 */
public class MonitoringTimeBuckets extends TimeBuckets<MonitoringMetrics> {
  /**
   * Marks a window that is not known. It is checked both in remembered windows and in the
   * builder's min and max window.
   */
  public final static long UNKNOWN_WINDOW = -1L;
  private final AtomicLong curSequenceNumber = new AtomicLong(0);
  private TimeWindowHistory windowHistory;

  public MonitoringTimeBuckets(long bucketSizeMs, int windowHistorySize) {
    super(bucketSizeMs);
    this.windowHistory = new TimeWindowHistory(windowHistorySize);
  }

  /**
   * Adds some metrics to the appropriate bucket
   */
  public void record(long messageTimestamp, int size, long checksum, long latency) {
    // getNextMetrics takes the same lock, so a bucket is never removed while it is being recorded
    // into. The underlying TreeMap has no locking of its own.
    synchronized (this) {
      Bucket<MonitoringMetrics> bucket = get(messageTimestamp);
      // Buckets start with null data, so metrics are attached on first use.
      if (bucket.data == null) {
        bucket.data = new MonitoringMetrics();
      }
      bucket.data.recordMessageEvent(size, checksum, latency);
    }
  }

  /**
   * Summarizes the oldest bucket as a MonitoringMessage, removing it.
   *
   * @param base information that is designed to be shared across each produced MonitoringMessage
   * @param now  the current time (for timestamping the message)
   * @return a message builder for the oldest bucket, or {@code null} if there is no such
   *     bucket
   */
  public MonitoringMessage.Builder getNextMetrics(MonitoringMessage base, long now) {
    MonitoringMessage.Builder monitoringMessageBuilder = null;

    synchronized (this) {
      Bucket<MonitoringMetrics> bucket = removeOldestBucket();
      if (bucket != null) {
        monitoringMessageBuilder = MonitoringMessage.newBuilder(base);
        // Set fields which rely on the full state of this TimeBuckets
        monitoringMessageBuilder.setSequence(this.curSequenceNumber.getAndIncrement());
        monitoringMessageBuilder.setWindow(bucket.timestamp);
        monitoringMessageBuilder.setSamplePeriod(this.getBucketSizeMs());
        monitoringMessageBuilder.setTimestamp(now);
        monitoringMessageBuilder.setType(MessageType.NORMAL);
        // Process the window history
        windowHistory.fillMinMaxWindowsAndRecord(monitoringMessageBuilder);
        // Fill in the rest of the details from the aggregated MonitoringMetrics
        bucket.data.fillMonitoringMessage(monitoringMessageBuilder);
      }
    }
    return monitoringMessageBuilder;
  }

  /**
   * Builds a heartbeat message that carries no metrics data.
   *
   * @param base information that is designed to be shared across each produced MonitoringMessage
   * @param now  the current time (for timestamping the message)
   * @return an empty heartbeat message for metrics
   */
  public MonitoringMessage.Builder getEmptyMetrics(MonitoringMessage base, long now) {
    MonitoringMessage.Builder monitoringMessage = MonitoringMessage.newBuilder(base);
    monitoringMessage.setTimestamp(now);
    // Set fields which rely on the full state of this TimeBuckets
    monitoringMessage.setSequence(this.curSequenceNumber.getAndIncrement());
    monitoringMessage.setSamplePeriod(this.getBucketSizeMs());
    // Runs before setWindow(0), so the history records the window carried in from base, not 0.
    windowHistory.fillMinMaxWindowsAndRecord(monitoringMessage);
    monitoringMessage.setWindow(0L);
    monitoringMessage.setType(MessageType.HEARTBEAT);
    // Fill in the rest of the details
    MonitoringMetrics emptyMetrics = new MonitoringMetrics();
    emptyMetrics.fillMonitoringMessage(monitoringMessage);

    return monitoringMessage;
  }

  public void resetSequence() {
    this.curSequenceNumber.set(0L);
  }

  private static class TimeWindowHistory {
    Queue<Long> history;

    /**
     * Creates a tracker that remembers the most recent sizeLimit windows for the purpose of
     * keeping a minimum and maximum.
     *
     * @param sizeLimit the number of most recent time windows to remember
     */
    public TimeWindowHistory(int sizeLimit) {
      // When full, EvictingQueue drops the oldest entry, so only the last sizeLimit windows count.
      this.history = EvictingQueue.create(sizeLimit);
    }

    /**
     * Sets the MonitoringMessage's min_window and max_window from the windows remembered
     * from previous calls, then records the message's own window.
     */
    public void fillMinMaxWindowsAndRecord(MonitoringMessage.Builder monitoringMessage) {
      // Example: history [100, -1, 300] with the builder's min and max unknown gives min 100 and
      // max 300.
      for (Long window : this.history) {
        if (window != UNKNOWN_WINDOW) {
          monitoringMessage.setMinWindow(
            Math.min(
              window,
              defaultIfUnknown(monitoringMessage.getMinWindow(), window))
          );
          monitoringMessage.setMaxWindow(
            Math.max(
              window,
              defaultIfUnknown(monitoringMessage.getMaxWindow(), window))
          );
        }
      }
      // Added after the scan, so a message's own window never affects its min and max. Unknown
      // windows are stored too but skipped when read.
      this.history.add(monitoringMessage.getWindow());
    }

    private static long defaultIfUnknown(long maybeUnknown, long defaultValue) {
      return maybeUnknown == UNKNOWN_WINDOW ? defaultValue : maybeUnknown;
    }
  }
}
