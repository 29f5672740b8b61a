/*
 * Checks how MonitoringTimeBuckets turns recorded events into NORMAL messages, one per window and
 * oldest first, and into HEARTBEAT messages. Client fields come from the template and the
 * timestamp from the now argument. Sequences come from one counter shared by both kinds, and min
 * and max window come from windows handed out before.
 */
package org.apache.kafka.clients.interceptor;

import static org.apache.kafka.clients.interceptor.MonitoringTimeBuckets.UNKNOWN_WINDOW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MonitoringTimeBucketsTest {

  private static final MonitoringMessage BASE = MonitoringMessage.newBuilder()
      .setClientId("client-1")
      .setTopic("orders")
      .setClientType(ClientType.CONSUMER)
      .setWindow(UNKNOWN_WINDOW)
      .setMinWindow(UNKNOWN_WINDOW)
      .setMaxWindow(UNKNOWN_WINDOW)
      .build();

  @Test
  public void turnsOldestWindowIntoNormalMessage() {
    MonitoringTimeBuckets buckets = new MonitoringTimeBuckets(1000L, 5);
    // With nothing recorded there is no window to hand out, so the result is null.
    assertNull(buckets.getNextMetrics(BASE, 10L));
    // These are recorded out of order: 2100 falls in window 2000, and 1500 and 1900 in window
    // 1000, yet window 1000 comes out first.
    buckets.record(2100L, 40, 3L, 7L);
    buckets.record(1500L, 10, 1L, 2L);
    buckets.record(1900L, 30, 2L, 4L);

    MonitoringMessage first = buckets.getNextMetrics(BASE, 9000L).build();
    assertEquals("client-1", first.getClientId());
    assertEquals(ClientType.CONSUMER, first.getClientType());
    assertEquals(0L, first.getSequence());
    assertEquals(1000L, first.getWindow());
    assertEquals(1000L, first.getSamplePeriod());
    assertEquals(9000L, first.getTimestamp());
    assertEquals(MessageType.NORMAL, first.getType());
    // No window went out before this one, so both bounds are expected as UNKNOWN_WINDOW.
    assertEquals(UNKNOWN_WINDOW, first.getMinWindow());
    assertEquals(UNKNOWN_WINDOW, first.getMaxWindow());
    assertEquals(2L, first.getCount());
    assertEquals(40L, first.getAggregateBytes());
    // CRCs 1 and 2 give 3, as XOR does, and latencies 2 + 4 give 6.
    assertEquals(3, first.getAggregateCrc());
    assertEquals(6L, first.getTotalLatency());

    MonitoringMessage second = buckets.getNextMetrics(BASE, 9001L).build();
    assertEquals(1L, second.getSequence());
    assertEquals(2000L, second.getWindow());
    assertEquals(1000L, second.getMinWindow());
    assertEquals(1000L, second.getMaxWindow());
    assertEquals(1L, second.getCount());
    assertNull(buckets.getNextMetrics(BASE, 9002L));
  }

  @Test
  public void heartbeatSharesSequenceUntilReset() {
    MonitoringTimeBuckets buckets = new MonitoringTimeBuckets(1000L, 5);
    buckets.record(1500L, 10, 1L, 2L);
    // This hands out window 1000 with sequence 0, so the heartbeat below takes the next number, 1.
    buckets.getNextMetrics(BASE, 2000L);

    MonitoringMessage heartbeat = buckets.getEmptyMetrics(BASE, 3000L).build();
    assertEquals(MessageType.HEARTBEAT, heartbeat.getType());
    assertEquals(1L, heartbeat.getSequence());
    // A heartbeat reports window 0 and zero counts, with the sample period and template fields as
    // in normal messages.
    assertEquals(0L, heartbeat.getWindow());
    assertEquals(3000L, heartbeat.getTimestamp());
    assertEquals(1000L, heartbeat.getSamplePeriod());
    assertEquals(0L, heartbeat.getCount());
    assertEquals(0L, heartbeat.getMinLatency());
    assertEquals("orders", heartbeat.getTopic());

    buckets.resetSequence();
    assertEquals(0L, buckets.getEmptyMetrics(BASE, 4000L).getSequence());
  }

  @Test
  public void minAndMaxWindowComeFromRecentKnownWindows() {
    MonitoringTimeBuckets buckets = new MonitoringTimeBuckets(1000L, 2);
    for (long time = 1000L; time <= 3000L; time += 1000L) {
      buckets.record(time, 1, 0L, 0L);
    }
    buckets.getNextMetrics(BASE, 0L);
    buckets.getNextMetrics(BASE, 0L);
    // Window 3000's message is expected to see 1000 and 2000, the two windows handed out before
    // it.
    MonitoringMessage third = buckets.getNextMetrics(BASE, 0L).build();
    assertEquals(1000L, third.getMinWindow());
    assertEquals(2000L, third.getMaxWindow());

    MonitoringMessage heartbeat = buckets.getEmptyMetrics(BASE, 0L).build();
    assertEquals(2000L, heartbeat.getMinWindow());
    assertEquals(3000L, heartbeat.getMaxWindow());

    buckets.record(5000L, 1, 0L, 0L);
    // After the heartbeat, whose bounds were 2000 and 3000, window 5000's message is expected to
    // see 3000 as both bounds.
    MonitoringMessage afterHeartbeat = buckets.getNextMetrics(BASE, 0L).build();
    assertEquals(3000L, afterHeartbeat.getMinWindow());
    assertEquals(3000L, afterHeartbeat.getMaxWindow());
  }
}
