/*
 * Fills a producer template, feeds three timed records into 1000 ms windows, then drains the
 * windows oldest first and prints a heartbeat after them. Each message takes its client fields
 * from the template and its sequence from the buckets.
 */
import org.apache.kafka.clients.interceptor.ClientType;
import org.apache.kafka.clients.interceptor.MonitoringMessage;
import org.apache.kafka.clients.interceptor.MonitoringTimeBuckets;

/**
 * Records a few messages into two windows, then prints each window's monitoring message and a
 * heartbeat.
 */
public class MonitoringExample {
  public static void main(String[] args) {
    MonitoringMessage base = MonitoringMessage.newBuilder()
        .setClientId("example-producer")
        .setTopic("orders")
        .setClientType(ClientType.PRODUCER)
        .setWindow(MonitoringTimeBuckets.UNKNOWN_WINDOW)
        .setMinWindow(MonitoringTimeBuckets.UNKNOWN_WINDOW)
        .setMaxWindow(MonitoringTimeBuckets.UNKNOWN_WINDOW)
        .build();

    MonitoringTimeBuckets buckets = new MonitoringTimeBuckets(1000L, 10);
    // Times 1200 and 1800 fall in window 1000, and 2100 falls in window 2000.
    buckets.record(1200L, 100, 0x1234L, 5L);
    buckets.record(1800L, 250, 0x00ffL, 7L);
    buckets.record(2100L, 80, 0x4321L, 3L);

    long now = 3000L;
    MonitoringMessage.Builder next;
    while ((next = buckets.getNextMetrics(base, now)) != null) {
      MonitoringMessage message = next.build();
      System.out.println("sequence=" + message.getSequence() + " " + message);
    }
    // The heartbeat uses the same sequence counter as the loop, so it prints sequence 2 after 0
    // and 1.
    MonitoringMessage heartbeat = buckets.getEmptyMetrics(base, now).build();
    System.out.println("sequence=" + heartbeat.getSequence() + " " + heartbeat);
  }
}
