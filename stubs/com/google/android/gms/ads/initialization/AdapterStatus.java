// Stand-in for AdMob's AdapterStatus: one mediation adapter's description and start-up latency.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
