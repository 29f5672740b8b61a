package org.apache.kafka.clients.interceptor;

import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;

/**
 * Monitoring message for kafka client side.
 */
public class MonitoringMessage implements MonitoringMessageOrBuilder {

  /**
   * Shared instance with every field at its default (0, false or empty string). mergeFrom and
   * toBuilder compare against it by identity to skip copying. Any other all-default message takes
   * the longer path with the same result.
   */
  private static final MonitoringMessage DEFAULT_INSTANCE =
      new MonitoringMessage();

  public static MonitoringMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  @Override
  public synchronized String toString() {
    // The shared metricMsg map is rebuilt on every call, under this message's lock so that threads
    // sharing the message take turns, and its HashMap text is returned. Key
    // order therefore follows hashing, not the order of the puts, and only these seven fields
    // appear.
    metricMsg.clear();
    metricMsg.put("timestamp_", timestamp_+"");
    metricMsg.put("window", window_+"");
    metricMsg.put("topic_", getTopic());
    metricMsg.put("partition_", partition_+"");
    metricMsg.put("count_", count_+"");
    // The enum entries go through getType and getClientType, so a number with no constant prints
    // as UNRECOGNIZED.
    metricMsg.put("message_type", getType().name());
    metricMsg.put("client_type", getClientType().name());

    return metricMsg.toString();
  }

  /**
   * Scratch map reused by toString, which holds this message's lock while it uses it; its
   * contents reflect only the latest toString call.
   */
  private Map<String, String> metricMsg = new HashMap<>();

  /**
   * Instances come only from DEFAULT_INSTANCE and Builder.buildPartial.
   */
  private MonitoringMessage() {
  }

  /**
   * Each field number matches the tag in that field's comment; no code in this class reads these
   * constants.
   */
  public static final int CLIENTTYPE_FIELD_NUMBER = 1;
  /**
   * 0 is the default enum number; mergeFrom treats it as unset and does not copy it.
   */
  private int clientType_ = 0;

  /**
   * <code>.ClientType clientType = 1;</code>
   */
  public int getClientTypeValue() {
    return clientType_;
  }


  /**
   * <code>.ClientType clientType = 1;</code>
   */
  public ClientType getClientType() {
    // If valueOf gives null for a number with no constant, UNRECOGNIZED is returned instead. The
    // raw number stays readable through getClientTypeValue.
    ClientType result = ClientType.valueOf(clientType_);
    return result == null ? ClientType.UNRECOGNIZED : result;
  }

  public static final int CLIENTID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter swaps in and caches the form it was
   * asked for. volatile makes the swap visible to other threads, so a reader sees one complete
   * form or the other.
   */
  private volatile Object clientId_ = "";

  /**
   * <code>string clientId = 2;</code>
   */
  public String getClientId() {
    // Read the field once, so the type test and the cast apply to the same object even if another
    // thread swaps it meanwhile.
    Object ref = clientId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Cache the decoded text so later calls skip the decode; getClientIdBytes re-encodes it if
      // the bytes are asked for.
      clientId_ = s;
      return s;
    }
  }

  /**
   * <code>string clientId = 2;</code>
   */
  public ByteString
      getClientIdBytes() {
    Object ref = clientId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      // Cache the encoding; from here on the first getClientId call decodes again.
      clientId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GROUP_FIELD_NUMBER = 3;
  /**
   * Same String/ByteString caching as clientId_.
   */
  private volatile Object group_ = "";

  /**
   * <code>string group = 3;</code>
   */
  public String getGroup() {
    Object ref = group_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      group_ = s;
      return s;
    }
  }

  /**
   * <code>string group = 3;</code>
   */
  public ByteString
      getGroupBytes() {
    Object ref = group_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      group_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SESSION_FIELD_NUMBER = 4;
  /**
   * Same String/ByteString caching as clientId_.
   */
  private volatile Object session_ = "";

  /**
   * <code>string session = 4;</code>
   */
  public String getSession() {
    Object ref = session_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      session_ = s;
      return s;
    }
  }

  /**
   * <code>string session = 4;</code>
   */
  public ByteString
      getSessionBytes() {
    Object ref = session_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      session_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SEQUENCE_FIELD_NUMBER = 5;
  private long sequence_;

  /**
   * <code>int64 sequence = 5;</code>
   *
   * @return The sequence.
   */
  public long getSequence() {
    return sequence_;
  }

  public static final int WINDOW_FIELD_NUMBER = 6;
  private long window_;

  /**
   * <code>int64 window = 6;</code>
   *
   * @return The window.
   */
  public long getWindow() {
    return window_;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 7;
  private long timestamp_;

  /**
   * <code>int64 timestamp = 7;</code>
   *
   * @return The timestamp.
   */
  public long getTimestamp() {
    return timestamp_;
  }

  public static final int TOPIC_FIELD_NUMBER = 8;
  /**
   * Same String/ByteString caching as clientId_.
   */
  private volatile Object topic_ = "";

  /**
   * <code>string topic = 8;</code>
   */
  public String getTopic() {
    Object ref = topic_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      topic_ = s;
      return s;
    }
  }

  /**
   * <code>string topic = 8;</code>
   */
  public ByteString
  getTopicBytes() {
    Object ref = topic_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      topic_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PARTITION_FIELD_NUMBER = 9;
  private int partition_;

  /**
   * <code>int32 partition = 9;</code>
   *
   * @return The partition.
   */
  public int getPartition() {
    return partition_;
  }

  public static final int COUNT_FIELD_NUMBER = 10;
  private long count_;

  /**
   * <code>int64 count = 10;</code>
   *
   * @return The count.
   */
  public long getCount() {
    return count_;
  }

  public static final int AGGREGATEBYTES_FIELD_NUMBER = 11;
  private long aggregateBytes_;

  /**
   * <code>int64 aggregateBytes = 11;</code>
   *
   * @return The aggregateBytes.
   */
  public long getAggregateBytes() {
    return aggregateBytes_;
  }

  public static final int AGGREGATECRC_FIELD_NUMBER = 12;
  private int aggregateCrc_;

  /**
   * <code>int32 aggregateCrc = 12;</code>
   *
   * @return The aggregateCrc.
   */
  public int getAggregateCrc() {
    return aggregateCrc_;
  }

  public static final int TOTALLATENCY_FIELD_NUMBER = 13;
  private long totalLatency_;

  /**
   * <code>int64 totalLatency = 13;</code>
   *
   * @return The totalLatency.
   */
  public long getTotalLatency() {
    return totalLatency_;
  }

  public static final int MINLATENCY_FIELD_NUMBER = 14;
  private long minLatency_;

  /**
   * <code>int64 minLatency = 14;</code>
   *
   * @return The minLatency.
   */
  public long getMinLatency() {
    return minLatency_;
  }

  public static final int MAXLATENCY_FIELD_NUMBER = 15;
  private long maxLatency_;

  /**
   * <code>int64 maxLatency = 15;</code>
   *
   * @return The maxLatency.
   */
  public long getMaxLatency() {
    return maxLatency_;
  }

  public static final int SAMPLEPERIOD_FIELD_NUMBER = 16;
  private long samplePeriod_;

  /**
   * <code>int64 samplePeriod = 16;</code>
   *
   * @return The samplePeriod.
   */
  public long getSamplePeriod() {
    return samplePeriod_;
  }

  public static final int TYPE_FIELD_NUMBER = 17;
  private int type_ = 0;

  /**
   * <code>.MessageType type = 17;</code>
   */
  public int getTypeValue() {
    return type_;
  }

  /**
   * <code>.MessageType type = 17;</code>
   */
  public MessageType getType() {
    MessageType result = MessageType.valueOf(type_);
    // Same null-to-UNRECOGNIZED mapping as getClientType; getTypeValue keeps the raw number.
    return result == null ? MessageType.UNRECOGNIZED : result;
  }

  public static final int SHUTDOWN_FIELD_NUMBER = 18;
  private boolean shutdown_;

  /**
   * <code>bool shutdown = 18;</code>
   *
   * @return The shutdown.
   */
  public boolean getShutdown() {
    return shutdown_;
  }

  public static final int MINWINDOW_FIELD_NUMBER = 19;
  private long minWindow_;

  /**
   * <code>int64 minWindow = 19;</code>
   *
   * @return The minWindow.
   */
  public long getMinWindow() {
    return minWindow_;
  }

  public static final int MAXWINDOW_FIELD_NUMBER = 20;
  private long maxWindow_;

  /**
   * <code>int64 maxWindow = 20;</code>
   *
   * @return The maxWindow.
   */
  public long getMaxWindow() {
    return maxWindow_;
  }

  public static final int MONITORINGTOPICPARTITION_FIELD_NUMBER = 21;
  private int monitoringTopicPartition_;

  /**
   * <code>int32 monitoringTopicPartition = 21;</code>
   *
   * @return The monitoringTopicPartition.
   */
  public int getMonitoringTopicPartition() {
    return monitoringTopicPartition_;
  }

  public static final int CLUSTERID_FIELD_NUMBER = 22;
  /**
   * Same String/ByteString caching as clientId_.
   */
  private volatile Object clusterId_ = "";

  /**
   * <code>string clusterId = 22;</code>
   */
  public String getClusterId() {
    Object ref = clusterId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      clusterId_ = s;
      return s;
    }
  }

  /**
   * <code>string clusterId = 22;</code>
   */
  public ByteString
      getClusterIdBytes() {
    Object ref = clusterId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      clusterId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CLUSTERNAME_FIELD_NUMBER = 23;
  /**
   * Same String/ByteString caching as clientId_.
   */
  private volatile Object clusterName_ = "";

  /**
   * <code>string clusterName = 23;</code>
   */
  public String getClusterName() {
    Object ref = clusterName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      clusterName_ = s;
      return s;
    }
  }

  /**
   * <code>string clusterName = 23;</code>
   */
  public ByteString
      getClusterNameBytes() {
    Object ref = clusterName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      clusterName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ARRIVALTIME_FIELD_NUMBER = 24;
  private long arrivalTime_;

  /**
   * <code>int64 arrivalTime = 24;</code>
   *
   * @return The arrivalTime.
   */
  public long getArrivalTime() {
    return arrivalTime_;
  }

  /**
   * Mutable counterpart of the message. Fields are plain, not volatile, and every setter returns
   * this for chaining. buildPartial copies the current values into a new message.
   */
  public static class Builder implements MonitoringMessageOrBuilder {
    /**
     * Private, so builders come only from newBuilder or toBuilder.
     */
    private Builder() {
    }

    private int clientType_ = 0;

    /**
     * <code>.ClientType clientType = 1;</code>
     */
    public int getClientTypeValue() {
      return clientType_;
    }

    /**
     * <code>.ClientType clientType = 1;</code>
     */
    public Builder setClientTypeValue(int value) {
      // Accepts any int, including one with no ClientType constant; getClientType then reports
      // UNRECOGNIZED.
      clientType_ = value;
      return this;
    }

    /**
     * <code>.ClientType clientType = 1;</code>
     */
    public ClientType getClientType() {
      ClientType result = ClientType.valueOf(clientType_);
      return result == null ? ClientType.UNRECOGNIZED : result;
    }

    /**
     * <code>.ClientType clientType = 1;</code>
     */
    public Builder setClientType(ClientType value) {
      // Null is rejected here. setClientTypeValue needs no check because it takes a primitive.
      if (value == null) {
        throw new NullPointerException();
      }

      clientType_ = value.getNumber();
      return this;
    }

    /**
     * Same String/ByteString caching as in the message, on a plain field.
     */
    private Object clientId_ = "";

    /**
     * <code>string clientId = 2;</code>
     */
    public String getClientId() {
      Object ref = clientId_;
      // The test is inverted compared with the message getter; the result is the same.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        clientId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string clientId = 2;</code>
     */
    public ByteString
        getClientIdBytes() {
      Object ref = clientId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        clientId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string clientId = 2;</code>
     */
    public Builder setClientId(
        String value) {
      // Rejecting null keeps the field a String or ByteString, which the getters' casts rely on.
      if (value == null) {
        throw new NullPointerException();
      }

      clientId_ = value;
      return this;
    }

    private Object group_ = "";

    /**
     * <code>string group = 3;</code>
     */
    public String getGroup() {
      Object ref = group_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        group_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string group = 3;</code>
     */
    public ByteString
        getGroupBytes() {
      Object ref = group_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        group_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string group = 3;</code>
     */
    public Builder setGroup(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      group_ = value;
      return this;
    }

    private Object session_ = "";

    /**
     * <code>string session = 4;</code>
     */
    public String getSession() {
      Object ref = session_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        session_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string session = 4;</code>
     */
    public ByteString
        getSessionBytes() {
      Object ref = session_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        session_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string session = 4;</code>
     */
    public Builder setSession(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      session_ = value;
      return this;
    }

    private long sequence_;

    /**
     * <code>int64 sequence = 5;</code>
     *
     * @return The sequence.
     */
    public long getSequence() {
      return sequence_;
    }

    /**
     * <code>int64 sequence = 5;</code>
     *
     * @param value The sequence to set.
     * @return This builder for chaining.
     */
    public Builder setSequence(long value) {
      sequence_ = value;
      return this;
    }

    private long window_;

    /**
     * <code>int64 window = 6;</code>
     *
     * @return The window.
     */
    public long getWindow() {
      return window_;
    }

    /**
     * <code>int64 window = 6;</code>
     *
     * @param value The window to set.
     * @return This builder for chaining.
     */
    public Builder setWindow(long value) {
      window_ = value;
      return this;
    }

    private long timestamp_;

    /**
     * <code>int64 timestamp = 7;</code>
     *
     * @return The timestamp.
     */
    public long getTimestamp() {
      return timestamp_;
    }

    /**
     * <code>int64 timestamp = 7;</code>
     *
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      timestamp_ = value;
      return this;
    }

    private Object topic_ = "";

    /**
     * <code>string topic = 8;</code>
     */
    public String getTopic() {
      Object ref = topic_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        topic_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string topic = 8;</code>
     */
    public ByteString
        getTopicBytes() {
      Object ref = topic_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        topic_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string topic = 8;</code>
     */
    public Builder setTopic(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      topic_ = value;
      return this;
    }

    private int partition_;

    /**
     * <code>int32 partition = 9;</code>
     *
     * @return The partition.
     */
    public int getPartition() {
      return partition_;
    }

    /**
     * <code>int32 partition = 9;</code>
     *
     * @param value The partition to set.
     * @return This builder for chaining.
     */
    public Builder setPartition(int value) {
      partition_ = value;
      return this;
    }

    private long count_;

    /**
     * <code>int64 count = 10;</code>
     *
     * @return The count.
     */
    public long getCount() {
      return count_;
    }

    /**
     * <code>int64 count = 10;</code>
     *
     * @param value The count to set.
     * @return This builder for chaining.
     */
    public Builder setCount(long value) {
      count_ = value;
      return this;
    }

    private long aggregateBytes_;

    /**
     * <code>int64 aggregateBytes = 11;</code>
     *
     * @return The aggregateBytes.
     */
    public long getAggregateBytes() {
      return aggregateBytes_;
    }

    /**
     * <code>int64 aggregateBytes = 11;</code>
     *
     * @param value The aggregateBytes to set.
     * @return This builder for chaining.
     */
    public Builder setAggregateBytes(long value) {
      aggregateBytes_ = value;
      return this;
    }

    private int aggregateCrc_;

    /**
     * <code>int32 aggregateCrc = 12;</code>
     *
     * @return The aggregateCrc.
     */
    public int getAggregateCrc() {
      return aggregateCrc_;
    }

    /**
     * <code>int32 aggregateCrc = 12;</code>
     *
     * @param value The aggregateCrc to set.
     * @return This builder for chaining.
     */
    public Builder setAggregateCrc(int value) {
      aggregateCrc_ = value;
      return this;
    }

    private long totalLatency_;

    /**
     * <code>int64 totalLatency = 13;</code>
     *
     * @return The totalLatency.
     */
    public long getTotalLatency() {
      return totalLatency_;
    }

    /**
     * <code>int64 totalLatency = 13;</code>
     *
     * @param value The totalLatency to set.
     * @return This builder for chaining.
     */
    public Builder setTotalLatency(long value) {
      totalLatency_ = value;
      return this;
    }

    private long minLatency_;

    /**
     * <code>int64 minLatency = 14;</code>
     *
     * @return The minLatency.
     */
    public long getMinLatency() {
      return minLatency_;
    }

    /**
     * <code>int64 minLatency = 14;</code>
     *
     * @param value The minLatency to set.
     * @return This builder for chaining.
     */
    public Builder setMinLatency(long value) {
      minLatency_ = value;
      return this;
    }

    private long maxLatency_;

    /**
     * <code>int64 maxLatency = 15;</code>
     *
     * @return The maxLatency.
     */
    public long getMaxLatency() {
      return maxLatency_;
    }

    /**
     * <code>int64 maxLatency = 15;</code>
     *
     * @param value The maxLatency to set.
     * @return This builder for chaining.
     */
    public Builder setMaxLatency(long value) {
      maxLatency_ = value;
      return this;
    }

    private long samplePeriod_;

    /**
     * <code>int64 samplePeriod = 16;</code>
     *
     * @return The samplePeriod.
     */
    public long getSamplePeriod() {
      return samplePeriod_;
    }

    /**
     * <code>int64 samplePeriod = 16;</code>
     *
     * @param value The samplePeriod to set.
     * @return This builder for chaining.
     */
    public Builder setSamplePeriod(long value) {
      samplePeriod_ = value;
      return this;
    }

    private int type_ = 0;

    /**
     * <code>.MessageType type = 17;</code>
     */
    public int getTypeValue() {
      return type_;
    }

    /**
     * <code>.MessageType type = 17;</code>
     */
    public Builder setTypeValue(int value) {
      type_ = value;
      return this;
    }

    /**
     * <code>.MessageType type = 17;</code>
     */
    public MessageType getType() {
      MessageType result = MessageType.valueOf(type_);
      return result == null ? MessageType.UNRECOGNIZED : result;
    }

    /**
     * <code>.MessageType type = 17;</code>
     */
    public Builder setType(MessageType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      type_ = value.getNumber();
      return this;
    }

    private boolean shutdown_;

    /**
     * <code>bool shutdown = 18;</code>
     *
     * @return The shutdown.
     */
    public boolean getShutdown() {
      return shutdown_;
    }

    /**
     * <code>bool shutdown = 18;</code>
     *
     * @param value The shutdown to set.
     * @return This builder for chaining.
     */
    public Builder setShutdown(boolean value) {
      shutdown_ = value;
      return this;
    }

    private long minWindow_;

    /**
     * <code>int64 minWindow = 19;</code>
     *
     * @return The minWindow.
     */
    public long getMinWindow() {
      return minWindow_;
    }

    /**
     * <code>int64 minWindow = 19;</code>
     *
     * @param value The minWindow to set.
     * @return This builder for chaining.
     */
    public Builder setMinWindow(long value) {
      minWindow_ = value;
      return this;
    }

    private long maxWindow_;

    /**
     * <code>int64 maxWindow = 20;</code>
     *
     * @return The maxWindow.
     */
    public long getMaxWindow() {
      return maxWindow_;
    }

    /**
     * <code>int64 maxWindow = 20;</code>
     *
     * @param value The maxWindow to set.
     * @return This builder for chaining.
     */
    public Builder setMaxWindow(long value) {
      maxWindow_ = value;
      return this;
    }

    private int monitoringTopicPartition_;

    /**
     * <code>int32 monitoringTopicPartition = 21;</code>
     *
     * @return The monitoringTopicPartition.
     */
    public int getMonitoringTopicPartition() {
      return monitoringTopicPartition_;
    }

    /**
     * <code>int32 monitoringTopicPartition = 21;</code>
     *
     * @param value The monitoringTopicPartition to set.
     * @return This builder for chaining.
     */
    public Builder setMonitoringTopicPartition(int value) {
      monitoringTopicPartition_ = value;
      return this;
    }

    private Object clusterId_ = "";

    /**
     * <code>string clusterId = 22;</code>
     */
    public String getClusterId() {
      Object ref = clusterId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        clusterId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string clusterId = 22;</code>
     */
    public ByteString
        getClusterIdBytes() {
      Object ref = clusterId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        clusterId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string clusterId = 22;</code>
     */
    public Builder setClusterId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      clusterId_ = value;
      return this;
    }

    /**
     * <code>string clusterId = 22;</code>
     */
    public Builder setClusterIdBytes(
        ByteString value) {
      // Only clusterId has a bytes setter in this builder.
      if (value == null) {
        throw new NullPointerException();
      }
      // Validating here lets getClusterId decode without loss. setClusterId needs no such check,
      // since any String encodes to UTF-8.
      if (!value.isValidUtf8()) {
        throw new IllegalArgumentException("Byte string is not UTF-8.");
      }

      clusterId_ = value;
      return this;
    }

    /**
     * Same String/ByteString caching as in the message, on a plain field.
     */
    private Object clusterName_ = "";

    /**
     * <code>string clusterName = 23;</code>
     */
    public String getClusterName() {
      Object ref = clusterName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        clusterName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string clusterName = 23;</code>
     */
    public ByteString
        getClusterNameBytes() {
      Object ref = clusterName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        clusterName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string clusterName = 23;</code>
     */
    public Builder setClusterName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      clusterName_ = value;
      return this;
    }

    private long arrivalTime_;

    /**
     * <code>int64 arrivalTime = 24;</code>
     *
     * @return The arrivalTime.
     */
    public long getArrivalTime() {
      return arrivalTime_;
    }

    /**
     * <code>int64 arrivalTime = 24;</code>
     *
     * @param value The arrivalTime to set.
     * @return This builder for chaining.
     */
    public Builder setArrivalTime(long value) {
      arrivalTime_ = value;
      return this;
    }

    /**
     * Copies only the fields of other that differ from their defaults: non-zero numbers, true, and
     * non-empty strings. Skipped fields keep the builder's value, so a merge can never reset a
     * field to 0, false or "". For example, merging a message with count 0 into a builder holding
     * count 5 leaves 5. A null other throws NullPointerException at the first field read.
     */
    public Builder mergeFrom(MonitoringMessage other) {
      // Identity shortcut: the default instance has nothing to copy.
      if (other == MonitoringMessage.getDefaultInstance()) {
        return this;
      }
      // Enum fields are compared by raw number, so a non-zero number with no constant is copied
      // too.
      if (other.clientType_ != 0) {
        setClientTypeValue(other.getClientTypeValue());
      }
      // The isEmpty test decodes other's field, caching the String there. The raw reference is
      // then shared as it stands, String or ByteString, without the setter's checks.
      if (!other.getClientId().isEmpty()) {
        clientId_ = other.clientId_;
      }
      if (!other.getGroup().isEmpty()) {
        group_ = other.group_;
      }
      if (!other.getSession().isEmpty()) {
        session_ = other.session_;
      }
      if (other.getSequence() != 0) {
        setSequence(other.getSequence());
      }
      if (other.getWindow() != 0) {
        setWindow(other.getWindow());
      }
      if (other.getTimestamp() != 0) {
        setTimestamp(other.getTimestamp());
      }
      if (!other.getTopic().isEmpty()) {
        topic_ = other.topic_;
      }
      if (other.getPartition() != 0) {
        setPartition(other.getPartition());
      }
      if (other.getCount() != 0) {
        setCount(other.getCount());
      }
      if (other.getAggregateBytes() != 0) {
        setAggregateBytes(other.getAggregateBytes());
      }
      if (other.getAggregateCrc() != 0) {
        setAggregateCrc(other.getAggregateCrc());
      }
      if (other.getTotalLatency() != 0) {
        setTotalLatency(other.getTotalLatency());
      }
      if (other.getMinLatency() != 0) {
        setMinLatency(other.getMinLatency());
      }
      if (other.getMaxLatency() != 0) {
        setMaxLatency(other.getMaxLatency());
      }
      if (other.getSamplePeriod() != 0) {
        setSamplePeriod(other.getSamplePeriod());
      }
      if (other.type_ != 0) {
        setTypeValue(other.getTypeValue());
      }
      if (other.getShutdown()) {
        setShutdown(other.getShutdown());
      }
      if (other.getMinWindow() != 0) {
        setMinWindow(other.getMinWindow());
      }
      if (other.getMaxWindow() != 0) {
        setMaxWindow(other.getMaxWindow());
      }
      if (other.getMonitoringTopicPartition() != 0) {
        setMonitoringTopicPartition(other.getMonitoringTopicPartition());
      }
      if (!other.getClusterId().isEmpty()) {
        clusterId_ = other.clusterId_;
      }
      if (!other.getClusterName().isEmpty()) {
        clusterName_ = other.clusterName_;
      }
      if (other.getArrivalTime() != 0) {
        setArrivalTime(other.getArrivalTime());
      }

      return this;
    }

    /**
     * build adds no validation; it returns exactly what buildPartial does.
     */
    public MonitoringMessage build() {
      return buildPartial();
    }

    /**
     * Each call makes a new message and leaves the builder usable. The copied string references
     * are immutable String or ByteString values, and the setters replace references rather than
     * mutate them, so later builder changes do not reach the built message.
     */
    public MonitoringMessage buildPartial() {
      MonitoringMessage result = new MonitoringMessage();
      result.clientType_ = clientType_;
      result.clientId_ = clientId_;
      result.group_ = group_;
      result.session_ = session_;
      result.sequence_ = sequence_;
      result.window_ = window_;
      result.timestamp_ = timestamp_;
      result.topic_ = topic_;
      result.partition_ = partition_;
      result.count_ = count_;
      result.aggregateBytes_ = aggregateBytes_;
      result.aggregateCrc_ = aggregateCrc_;
      result.totalLatency_ = totalLatency_;
      result.minLatency_ = minLatency_;
      result.maxLatency_ = maxLatency_;
      result.samplePeriod_ = samplePeriod_;
      result.type_ = type_;
      result.shutdown_ = shutdown_;
      result.minWindow_ = minWindow_;
      result.maxWindow_ = maxWindow_;
      result.monitoringTopicPartition_ = monitoringTopicPartition_;
      result.clusterId_ = clusterId_;
      result.clusterName_ = clusterName_;
      result.arrivalTime_ = arrivalTime_;
      return result;
    }
  }

  /**
   * The default instance's toBuilder returns a fresh Builder, so this yields an all-default
   * builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(MonitoringMessage prototype) {
    // Starts from defaults and copies the non-default fields of prototype; a null prototype throws
    // NullPointerException.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public Builder toBuilder() {
    // The default instance skips mergeFrom. Any other message is copied under mergeFrom's
    // non-default rule, which still gives an equal builder, since the skipped fields are defaults
    // already.
    return this == DEFAULT_INSTANCE
           ? new Builder() : new Builder().mergeFrom(this);
  }
}
