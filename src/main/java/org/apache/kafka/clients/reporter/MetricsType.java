/*
 * Maps each client kind to a label and a metric-name prefix, both readable and replaceable through
 * getters and setters.
 */
package org.apache.kafka.clients.reporter;

public enum MetricsType {
  CONSUMER("CONSUMER", "kafka.consumer"),
  PRODUCER("PRODUCER", "kafka.producer"),
  UNKNOWN("UNKNOWN", "kafka.unknown");

  private String metricsType;

  private String prefix;

  MetricsType(String metricsType, String prefix) {
    this.metricsType = metricsType;
    this.prefix = prefix;
  }

  public String getPrefix() {
    return prefix;
  }

  /**
   * Each constant is one shared instance, so a new prefix set here is seen by every caller of that
   * constant.
   */
  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public String getMetricsType() {
    return metricsType;
  }

  public void setMetricsType(String metricsType) {
    this.metricsType = metricsType;
  }
}
