package org.apache.kafka.clients.interceptor;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Groups values into fixed-size buckets keyed by bucket start time. This class does no locking;
 * callers must synchronize.
 */
public class TimeBuckets<T> {
  private final long bucketSizeMs;
  private NavigableMap<Long, Bucket<T>> buckets;

  public TimeBuckets(long bucketSizeMs) {
    this.bucketSizeMs = bucketSizeMs;
    this.buckets = new TreeMap<>();
  }

  /**
   * Gets the bucket corresponding to the provided time, creating a new bucket if one
   * has not yet been allocated for this time.
   */
  public Bucket<T> get(long timeMs) {
    // Java's % keeps the sign of the dividend, so a negative time would round toward zero: -5 with
    // size 10 gives -5, not -10.
    if (timeMs < 0) {
      throw new IllegalArgumentException("Invalid timestamp " + timeMs);
    }
    long timestamp = getTimestamp(timeMs);
    Bucket<T> bucket = buckets.get(timestamp);
    if (bucket == null) {
      bucket = new Bucket<>(timestamp);
      buckets.put(timestamp, bucket);
    }

    return bucket;
  }

  /**
   * Removes and returns the oldest bucket this stores, or {@code null} if no buckets are currently
   * held.
   */
  public Bucket<T> removeOldestBucket() {
    // The TreeMap is ordered by key, so the first entry is the earliest bucket.
    Map.Entry<Long, Bucket<T>> entry = buckets.pollFirstEntry();
    return entry != null ? entry.getValue() : null;
  }

  /**
   * Rounds down the given time in milliseconds into the time associated with this bucket. Each
   * time gets put into the bucket it rounds down to (so the bucket prior to the timestamp).
   */
  public long getTimestamp(long timeMs) {
    // With size 1000, 2500 gives 2000. A size of 0 throws ArithmeticException.
    return timeMs - (timeMs % bucketSizeMs);
  }

  public long getNumberOfBuckets() {
    return buckets.size();
  }

  public long getBucketSizeMs() {
    return bucketSizeMs;
  }

  public class Bucket<T> {
    public long timestamp;
    public T data;

    public Bucket(long timestamp) {
      this.timestamp = timestamp;
      this.data = null;
    }

    public boolean corresponds(long timestamp) {
      return timestamp == this.timestamp;
    }
  }

}
