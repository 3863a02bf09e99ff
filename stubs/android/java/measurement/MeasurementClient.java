/*
 * Stand-in: Google's internal measurement (analytics) client, which no package serves. A plain
 * stand-in that lets the proxy run: it takes each call handed to it and sends nothing anywhere.
 */
package measurement;

public class MeasurementClient {
    /** Count of event ids made locally; the proxy bumps it. */
    public int e;

    /** Takes one call; analytics go nowhere here. */
    public void b(MeasurementCall call) {
    }
}
