package org.apache.kafka.clients.interceptor;

/**
 * Kind of a MonitoringMessage (field {@code type}). 0 is the default, unset number.
 */
public enum MessageType {
  NORMAL(0),
  HEARTBEAT(1),
  /**
   * Stands for any number with no constant.
   */
  UNRECOGNIZED(-1);

  private final int number;

  MessageType(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /**
   * @return the constant with the given number, or {@code null} if there is none
   */
  public static MessageType valueOf(int number) {
    switch (number) {
      case 0:
        return NORMAL;
      case 1:
        return HEARTBEAT;
      default:
        return null;
    }
  }
}
