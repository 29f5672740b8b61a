/*
 * Checks the monitoring message and its builder. Every field reads back after build, and later
 * builder edits don't reach a built message. Raw enum numbers survive without a constant, and
 * setters reject null and non-UTF-8 input. Copying and merging skip default-valued fields, and
 * toString lists the main fields and gives the same text when two threads call it at once.
 */
package org.apache.kafka.clients.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;

public class MonitoringMessageTest {

  @Test
  public void readsBackEveryFieldAndKeepsBuiltMessageFixed() {
    MonitoringMessage.Builder builder = MonitoringMessage.newBuilder()
        .setClientType(ClientType.PRODUCER).setClientId("producer-1").setGroup("group-a")
        .setSession("session-x").setSequence(1L).setWindow(2L).setTimestamp(3L)
        .setTopic("orders").setPartition(4).setCount(5L).setAggregateBytes(6L)
        .setAggregateCrc(7).setTotalLatency(8L).setMinLatency(9L).setMaxLatency(10L)
        .setSamplePeriod(11L).setType(MessageType.HEARTBEAT).setShutdown(true)
        .setMinWindow(12L).setMaxWindow(13L).setMonitoringTopicPartition(14)
        .setClusterIdBytes(ByteString.copyFromUtf8("cluster-\u00e9")).setClusterName("east")
        .setArrivalTime(15L);
    MonitoringMessage message = builder.build();
    // Editing the builder after build must leave message untouched: the asserts below still see
    // orders, 5 and east, while the builder itself reports changed.
    builder.setTopic("changed").setCount(99L).setClusterName("west");

    assertEquals(ClientType.PRODUCER, message.getClientType());
    // PRODUCER's raw number is 2, the same as its enum constant's number.
    assertEquals(2, message.getClientTypeValue());
    assertEquals(ByteString.copyFromUtf8("producer-1"), message.getClientIdBytes());
    assertEquals("producer-1", message.getClientId());
    assertEquals("group-a", message.getGroup());
    assertEquals("session-x", message.getSessionBytes().toStringUtf8());
    assertEquals(1L, message.getSequence());
    assertEquals(2L, message.getWindow());
    assertEquals(3L, message.getTimestamp());
    assertEquals("orders", message.getTopic());
    assertEquals(4, message.getPartition());
    assertEquals(5L, message.getCount());
    assertEquals(6L, message.getAggregateBytes());
    assertEquals(7, message.getAggregateCrc());
    assertEquals(8L, message.getTotalLatency());
    assertEquals(9L, message.getMinLatency());
    assertEquals(10L, message.getMaxLatency());
    assertEquals(11L, message.getSamplePeriod());
    assertEquals(MessageType.HEARTBEAT, message.getType());
    assertTrue(message.getShutdown());
    assertEquals(12L, message.getMinWindow());
    assertEquals(13L, message.getMaxWindow());
    assertEquals(14, message.getMonitoringTopicPartition());
    // The cluster id went in as UTF-8 bytes and must come back as the same text, accented letter
    // included.
    assertEquals("cluster-\u00e9", message.getClusterId());
    assertEquals(ByteString.copyFromUtf8("east"), message.getClusterNameBytes());
    assertEquals("east", message.getClusterName());
    assertEquals(15L, message.getArrivalTime());
    assertEquals("changed", builder.getTopic());
  }

  @Test
  public void numberWithNoConstantReadsAsUnrecognized() {
    // 7 and 9 have no enum constant, so the typed getters give UNRECOGNIZED while the raw getters
    // keep the number. The type is read through toBuilder so the builder side is checked too.
    MonitoringMessage message =
        MonitoringMessage.newBuilder().setClientTypeValue(7).setTypeValue(9).build();
    assertEquals(ClientType.UNRECOGNIZED, message.getClientType());
    assertEquals(7, message.getClientTypeValue());
    assertEquals(MessageType.UNRECOGNIZED, message.toBuilder().getType());
    assertEquals(9, message.toBuilder().getTypeValue());
  }

  @Test
  public void refusesNullAndNonUtf8Values() {
    MonitoringMessage.Builder builder = MonitoringMessage.newBuilder();
    assertThrows(NullPointerException.class, () -> builder.setTopic(null));
    assertThrows(NullPointerException.class, () -> builder.setClusterName(null));
    assertThrows(NullPointerException.class, () -> builder.setType(null));
    // A lone 0xff byte is never valid UTF-8, so the bytes setter throws.
    assertThrows(IllegalArgumentException.class,
        () -> builder.setClusterIdBytes(ByteString.copyFrom(new byte[] {(byte) 0xff})));
    // The failed set leaves cluster id at its default.
    assertEquals("", builder.getClusterId());
  }

  @Test
  public void copiesOnlyNonDefaultFields() {
    MonitoringMessage prototype = MonitoringMessage.newBuilder()
        .setTopic("orders").setCount(5L).setClusterName("east").setShutdown(true).build();
    MonitoringMessage copy = MonitoringMessage.newBuilder(prototype).build();
    assertEquals("orders", copy.getTopic());
    assertEquals("east", copy.getClusterName());
    assertEquals(5L, prototype.toBuilder().getCount());

    MonitoringMessage.Builder target = MonitoringMessage.newBuilder()
        .setTopic("kept").setPartition(3).setClientId("client-1");
    // Partition 0 and an empty client id are defaults, so they don't overwrite 3 and client-1.
    // Only the non-default count 2 lands, and topic, absent from the source, stays kept.
    target.mergeFrom(MonitoringMessage.newBuilder().setPartition(0).setClientId("").setCount(2L)
        .build());
    assertEquals("kept", target.getTopic());
    assertEquals(3, target.getPartition());
    assertEquals("client-1", target.getClientId());
    assertEquals(2L, target.getCount());
  }

  @Test
  public void textShowsMainFields() {
    MonitoringMessage message = MonitoringMessage.newBuilder().setTimestamp(42L).setWindow(1000L)
        .setTopic("orders").setPartition(3).setCount(7L).setType(MessageType.HEARTBEAT)
        .setClientType(ClientType.CONSUMER).build();
    // The topic is read as bytes before toString, so the text is checked after that read and must
    // still show orders.
    message.getTopicBytes();
    String text = message.toString();
    // Expected fragments use the field names with trailing underscores and show enum constants by
    // name.
    for (String part : new String[] {"timestamp_=42", "window=1000", "topic_=orders",
        "partition_=3", "count_=7", "message_type=HEARTBEAT", "client_type=CONSUMER"}) {
      assertTrue(text, text.contains(part));
    }
  }

  @Test
  public void textStaysWholeWhenTwoThreadsShareTheMessage() throws Exception {
    MonitoringMessage message = MonitoringMessage.newBuilder().setTopic("orders").setCount(7L)
        .build();
    String expected = message.toString();
    // Each reader calls toString 20000 times and returns false at the first text that differs from
    // the one made on this thread beforehand.
    Callable<Boolean> reader = () -> {
      for (int i = 0; i < 20000; i++) {
        if (!expected.equals(message.toString())) {
          return false;
        }
      }
      return true;
    };
    ExecutorService pool = Executors.newFixedThreadPool(2);
    try {
      // invokeAll waits for both readers. The pool is shut down in finally so its threads end even
      // when an assert fails.
      for (Future<Boolean> result : pool.invokeAll(Arrays.asList(reader, reader))) {
        assertTrue(result.get());
      }
    } finally {
      pool.shutdown();
    }
  }
}
