/*
 * Stand-in: one call of Google's internal measurement (analytics) client, which no package serves.
 * A plain stand-in that lets the proxy run: it holds the client and the call's arguments.
 */
package measurement;

public final class MeasurementCall {
    public final MeasurementClient client;
    public final Object[] args;

    public MeasurementCall(MeasurementClient client, Object... args) {
        this.client = client;
        this.args = args;
    }
}
