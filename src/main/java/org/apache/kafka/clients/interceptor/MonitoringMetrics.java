package org.apache.kafka.clients.interceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the metrics which need tracking
 */
public class MonitoringMetrics {
  private final static Logger log = LoggerFactory.getLogger(MonitoringMetrics.class);

  private long messageCount = 0L;
  private long byteCount = 0L;
  private long aggregateCrc = 0L;
  private long totalLatency = 0L;
  /**
   * Min fields start at Long.MAX_VALUE so the first accepted value always replaces them. Max
   * fields start at 0, which any accepted value (latency >= 0, size > 0) equals or exceeds.
   */
  private long minLatency = Long.MAX_VALUE;
  private long maxLatency = 0L;
  private long minMessageSize = Long.MAX_VALUE;
  private long maxMessageSize = 0L;

  /**
   * Sums up the received metrics, logs warnings for inconsistent values
   *
   * @param size     number of bytes in the record value
   * @param checksum the CRC for this record
   * @param latency  the latency of the record, if known
   */
  public void recordMessageEvent(int size, long checksum, long latency) {
    messageCount++;
    // XOR makes the aggregate independent of record order. The same checksum recorded twice
    // cancels out.
    aggregateCrc ^= checksum;
    if (latency >= 0) {
      totalLatency += latency;
      minLatency = Math.min(latency, minLatency);
      maxLatency = Math.max(latency, maxLatency);
    } else {
      log.warn("Negative message latency={} ms", latency);
    }
    if (size > 0) {
      byteCount += size;
      minMessageSize = Math.min(size, minMessageSize);
      maxMessageSize = Math.max(size, maxMessageSize);
    } else {
      log.warn("Nonpositive message size={}", size);
    }
  }

  public void recordMessageEvent(int size, long checksum) {
    // Without a latency the record counts as 0 ms, so it lowers minLatency to 0 and pulls the
    // average down.
    this.recordMessageEvent(size, checksum, 0L);
  }

  public void reset() {
    messageCount = 0L;
    byteCount = 0L;
    aggregateCrc = 0L;
    totalLatency = 0L;
    minLatency = Long.MAX_VALUE;
    maxLatency = 0L;
    minMessageSize = Long.MAX_VALUE;
    maxMessageSize = 0L;
  }

  public long averageLatencyMs() {
    if (messageCount == 0) {
      return 0;
    }
    // Integer division truncates: 3 messages totalling 10 ms give 3.
    return totalLatency / messageCount;
  }

  /**
   * Takes the monitoring metrics this has aggregated and fills them into a MonitoringMessage.
   * Note that this does not set all intended information of the MonitoringMessage. Anything
   * related to windows is filled in elsewhere (see MonitoringTimeBuckets).
   *
   * @param monitoringMessage the MonitoringMessage to fill in
   */
  public void fillMonitoringMessage(MonitoringMessage.Builder monitoringMessage) {
    // Only the low 32 bits of the XOR aggregate are sent.
    monitoringMessage.setAggregateCrc((int) aggregateCrc);
    monitoringMessage.setAggregateBytes(byteCount);
    monitoringMessage.setCount(messageCount);
    monitoringMessage.setTotalLatency(totalLatency);
    // When no latency has been summed, report 0 rather than the Long.MAX_VALUE starting value.
    monitoringMessage.setMinLatency(totalLatency == 0 ? 0L : minLatency);
    monitoringMessage.setMaxLatency(maxLatency);
  }

  public String toString() {
    return "messageCount=" + this.messageCount +
      ", byteCount=" + this.byteCount +
      ", aggregateCrc=" + this.aggregateCrc +
      ", totalLatency=" + this.totalLatency +
      ", minLatency=" + this.minLatency +
      ", maxLatency=" + this.maxLatency +
      ", minMessageSize=" + this.minMessageSize +
      ", maxMessageSize=" + this.maxMessageSize;
  }
}
