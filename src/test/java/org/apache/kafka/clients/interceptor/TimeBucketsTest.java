/*
 * Checks that TimeBuckets groups times into fixed-width buckets keyed by start time, hands them
 * out oldest first and refuses negative times.
 */
package org.apache.kafka.clients.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TimeBucketsTest {

  @Test
  public void bucketsValuesByTimeAndHandsOutOldestFirst() {
    TimeBuckets<String> buckets = new TimeBuckets<>(1000L);
    // 2999 rounds down to the 1000-wide bucket starting at 2000, so 2500 and 2000 share one
    // bucket.
    assertEquals(2000L, buckets.getTimestamp(2999L));
    TimeBuckets<String>.Bucket<String> later = buckets.get(2500L);
    TimeBuckets<String>.Bucket<String> earlier = buckets.get(1000L);
    assertSame(later, buckets.get(2000L));
    assertEquals(2, buckets.getNumberOfBuckets());

    // The bucket for 1000 was made second but leaves first, and null follows once both are gone.
    assertSame(earlier, buckets.removeOldestBucket());
    assertEquals(2000L, buckets.removeOldestBucket().timestamp);
    assertNull(buckets.removeOldestBucket());
  }

  @Test
  public void refusesNegativeTime() {
    assertThrows(IllegalArgumentException.class, () -> new TimeBuckets<String>(10L).get(-5L));
  }
}
