package listeners;

/**
 * A screen that shows whether the device is online. RemedoBaseActivityClass calls it while the
 * screen is started, whenever the default network comes or goes.
 */
public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected);
}
