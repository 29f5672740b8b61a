package org.apache.kafka.clients.interceptor;

/**
 * Kind of client a MonitoringMessage comes from (field {@code clientType}). 0 is the default,
 * unset number.
 */
public enum ClientType {
  UNKNOWN(0),
  CONSUMER(1),
  PRODUCER(2),
  /**
   * Stands for any number with no constant.
   */
  UNRECOGNIZED(-1);

  private final int number;

  ClientType(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /**
   * @return the constant with the given number, or {@code null} if there is none
   */
  public static ClientType valueOf(int number) {
    switch (number) {
      case 0:
        return UNKNOWN;
      case 1:
        return CONSUMER;
      case 2:
        return PRODUCER;
      default:
        return null;
    }
  }
}
