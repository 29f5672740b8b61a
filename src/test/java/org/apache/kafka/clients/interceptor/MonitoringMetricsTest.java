/*
 * Checks that MonitoringMetrics folds recorded message events into one window's totals, fills them
 * into a message builder and starts over on reset.
 */
package org.apache.kafka.clients.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MonitoringMetricsTest {

  /**
   * Builds a message from whatever the metrics fill into a fresh builder, so each test reads
   * totals through the message getters.
   */
  private static MonitoringMessage filled(MonitoringMetrics metrics) {
    MonitoringMessage.Builder builder = MonitoringMessage.newBuilder();
    metrics.fillMonitoringMessage(builder);
    return builder.build();
  }

  @Test
  public void aggregatesOneWindow() {
    MonitoringMetrics metrics = new MonitoringMetrics();
    metrics.recordMessageEvent(100, 0b0110L, 4L);
    metrics.recordMessageEvent(50, 0b0011L, 9L);
    metrics.recordMessageEvent(10, 0L);
    // 13 ms of latency summed over 3 events, rounded down, gives the expected 4.
    assertEquals(4L, metrics.averageLatencyMs());

    MonitoringMessage message = filled(metrics);
    assertEquals(3L, message.getCount());
    assertEquals(160L, message.getAggregateBytes());
    // 0b0110 XOR 0b0011 is 0b0101, and the event recorded with CRC 0 leaves it there.
    assertEquals(0b0101, message.getAggregateCrc());
    assertEquals(13L, message.getTotalLatency());
    assertEquals(0L, message.getMinLatency());
    assertEquals(9L, message.getMaxLatency());
    assertTrue(metrics.toString(), metrics.toString().contains(
        "aggregateCrc=5, totalLatency=13, minLatency=0, maxLatency=9, minMessageSize=10, "
        + "maxMessageSize=100"));
  }

  @Test
  public void leavesInvalidValuesOutOfSums() {
    MonitoringMetrics metrics = new MonitoringMetrics();
    metrics.recordMessageEvent(20, 1L, 6L);
    // Size 0 and latency -3 still count as an event but stay out of bytes, latency sums and size
    // bounds. CRCs 1 and 1 combine to 0.
    metrics.recordMessageEvent(0, 1L, -3L);
    MonitoringMessage message = filled(metrics);
    assertEquals(2L, message.getCount());
    assertEquals(20L, message.getAggregateBytes());
    assertEquals(0, message.getAggregateCrc());
    assertEquals(6L, message.getTotalLatency());
    assertEquals(6L, message.getMinLatency());
    assertTrue(metrics.toString().endsWith("minMessageSize=20, maxMessageSize=20"));
  }

  @Test
  public void reportsZeroMinLatencyWhenNoneSummedAndStartsOverOnReset() {
    MonitoringMetrics metrics = new MonitoringMetrics();
    metrics.recordMessageEvent(30, 7L, 8L);
    metrics.reset();
    // After reset only this event counts. Its latency -1 is left out, so min, max and average
    // latency all come out 0.
    metrics.recordMessageEvent(5, 2L, -1L);
    MonitoringMessage message = filled(metrics);
    assertEquals(1L, message.getCount());
    assertEquals(5L, message.getAggregateBytes());
    assertEquals(2, message.getAggregateCrc());
    assertEquals(0L, message.getMinLatency());
    assertEquals(0L, message.getMaxLatency());
    assertEquals(0L, metrics.averageLatencyMs());
  }
}
