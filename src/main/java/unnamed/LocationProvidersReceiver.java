/*
 * Listens for location-provider broadcasts and tells its listener only when overall availability
 * flips: 1 when GPS or network location is enabled, 0 when both are off. state remembers the last
 * reported value, so the first broadcast always reports.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

public final class LocationProvidersReceiver extends BroadcastReceiver {

    // 0 = not yet known, 1 = all providers off, 2 = a provider is on
    public int state = 0;

    /**
     * Receives 1 or 0 each time availability changes.
     */
    public final LocationStatusListener listener;

    public LocationProvidersReceiver(LocationStatusListener listener) {
        this.listener = listener;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Either provider being on is enough to count as available.
            if (gpsEnabled || networkEnabled) {
                if (this.state == 0 || this.state == 1) {
                    this.state = 2;
                    this.listener.onStatusChanged(1);
                    return;
                }
                return;
            }
            // Repeated broadcasts with both providers off are ignored after the first report.
            if (this.state == 0 || this.state == 2) {
                this.state = 1;
                this.listener.onStatusChanged(0);
            }
        }
    }
}
