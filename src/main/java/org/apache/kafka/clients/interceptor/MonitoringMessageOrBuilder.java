package org.apache.kafka.clients.interceptor;

import com.google.protobuf.ByteString;

/**
 * Read-only view shared by MonitoringMessage and its Builder, so callers can read fields from
 * either. Each string field has a text getter and a bytes getter over one stored value, and both
 * implementations cache whichever form was read last. Each enum field has a raw-number getter that
 * returns any stored number. It also has a typed getter that, in both implementations, maps a
 * number with no constant to UNRECOGNIZED.
 */
public interface MonitoringMessageOrBuilder {

  /**
   * <code>.ClientType clientType = 1;</code>
   */
  int getClientTypeValue();

  /**
   * <code>.ClientType clientType = 1;</code>
   */
  ClientType getClientType();

  /**
   * <code>string clientId = 2;</code>
   */
  String getClientId();

  /**
   * <code>string clientId = 2;</code>
   */
  ByteString
      getClientIdBytes();

  /**
   * <code>string group = 3;</code>
   */
  String getGroup();

  /**
   * <code>string group = 3;</code>
   */
  ByteString
      getGroupBytes();

  /**
   * <code>string session = 4;</code>
   */
  String getSession();

  /**
   * <code>string session = 4;</code>
   */
  ByteString
      getSessionBytes();

  /**
   * <code>int64 sequence = 5;</code>
   *
   * @return The sequence.
   */
  long getSequence();

  /**
   * <code>int64 window = 6;</code>
   *
   * @return The window.
   */
  long getWindow();

  /**
   * <code>int64 timestamp = 7;</code>
   *
   * @return The timestamp.
   */
  long getTimestamp();

  /**
   * <code>string topic = 8;</code>
   */
  String getTopic();

  /**
   * <code>string topic = 8;</code>
   */
  ByteString
      getTopicBytes();

  /**
   * <code>int32 partition = 9;</code>
   *
   * @return The partition.
   */
  int getPartition();

  /**
   * <code>int64 count = 10;</code>
   *
   * @return The count.
   */
  long getCount();

  /**
   * <code>int64 aggregateBytes = 11;</code>
   *
   * @return The aggregateBytes.
   */
  long getAggregateBytes();

  /**
   * <code>int32 aggregateCrc = 12;</code>
   *
   * @return The aggregateCrc.
   */
  int getAggregateCrc();

  /**
   * <code>int64 totalLatency = 13;</code>
   *
   * @return The totalLatency.
   */
  long getTotalLatency();

  /**
   * <code>int64 minLatency = 14;</code>
   *
   * @return The minLatency.
   */
  long getMinLatency();

  /**
   * <code>int64 maxLatency = 15;</code>
   *
   * @return The maxLatency.
   */
  long getMaxLatency();

  /**
   * <code>int64 samplePeriod = 16;</code>
   *
   * @return The samplePeriod.
   */
  long getSamplePeriod();

  /**
   * <code>.MessageType type = 17;</code>
   */
  int getTypeValue();

  /**
   * <code>.MessageType type = 17;</code>
   */
  MessageType getType();

  /**
   * <code>bool shutdown = 18;</code>
   *
   * @return The shutdown.
   */
  boolean getShutdown();

  /**
   * <code>int64 minWindow = 19;</code>
   *
   * @return The minWindow.
   */
  long getMinWindow();

  /**
   * <code>int64 maxWindow = 20;</code>
   *
   * @return The maxWindow.
   */
  long getMaxWindow();

  /**
   * <code>int32 monitoringTopicPartition = 21;</code>
   *
   * @return The monitoringTopicPartition.
   */
  int getMonitoringTopicPartition();

  /**
   * <code>string clusterId = 22;</code>
   */
  String getClusterId();

  /**
   * <code>string clusterId = 22;</code>
   */
  ByteString
      getClusterIdBytes();

  /**
   * <code>string clusterName = 23;</code>
   */
  String getClusterName();

  /**
   * <code>string clusterName = 23;</code>
   */
  ByteString
      getClusterNameBytes();

  /**
   * <code>int64 arrivalTime = 24;</code>
   *
   * @return The arrivalTime.
   */
  long getArrivalTime();

}
