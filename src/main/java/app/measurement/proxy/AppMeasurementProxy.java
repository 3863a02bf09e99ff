/*
 * Backs every MeasurementApi method with one MeasurementClient, so the proxy keeps no state of its
 * own beyond that client. The methods that return void (b, g, j, d, k) hand off their arguments
 * and return at once. Each getter builds a new MeasurementReceiver, passes it inside the call, and
 * then reads from that receiver with a per-method number: 50 for a, 500 for c, i, m and l, 5000
 * for e and f, 10000 for h. When the receiver yields nothing, h, l, e and f fall back to fixed or
 * generated results, while the String getters return what y gives.
 */
package app.measurement.proxy;

import android.os.BaseBundle;
import android.os.Bundle;


import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import measurement.MeasurementApi;
import measurement.MeasurementCall;
import measurement.MeasurementClient;
import measurement.MeasurementReceiver;

/**
 * Each call wraps its arguments in a task and hands it to client.b. Getters then wait on a
 * MeasurementReceiver, passing the number given to x or y.
 */
public final class AppMeasurementProxy implements MeasurementApi {
    /**
     * Shared by every call on this proxy; l also increments its e field, so proxies built on the
     * same client add to one counter.
     */
    public final MeasurementClient client;

    public AppMeasurementProxy(MeasurementClient client) {
        this.client = client;
    }

    @Override
    public final void b(String str) {
        // The trailing int picks the operation: 0 here, 1 in g, 2 in j. The receiver calls likewise
        // use 0 to 4.
        client.b(new MeasurementCall(client, str, 0));
    }

    @Override
    public final void j(Bundle bundle) {
        client.b(new MeasurementCall(client, bundle, 2));
    }

    @Override
    public final void g(String str) {
        client.b(new MeasurementCall(client, str, 1));
    }

    @Override
    public final String a() {
        MeasurementReceiver receiver = new MeasurementReceiver();
        client.b(new MeasurementCall(client, receiver, 1));
        // a passes 50 to y, the smallest number any getter uses; the others use 500 or more.
        return receiver.y(50L);
    }

    @Override
    public final String c() {
        MeasurementReceiver receiver = new MeasurementReceiver();
        client.b(new MeasurementCall(client, receiver, 4));
        return receiver.y(500L);
    }

    @Override
    public final String i() {
        MeasurementReceiver receiver = new MeasurementReceiver();
        client.b(new MeasurementCall(client, receiver, 3));
        return receiver.y(500L);
    }

    @Override
    public final void d(String str, String str2, Bundle bundle) {
        client.b(new MeasurementCall(client, str, str2, bundle, 0));
    }

    @Override
    public final int h(String str) {
        MeasurementReceiver receiver = new MeasurementReceiver();
        // The three-argument constructor is used without an int code, unlike the other receiver
        // calls.
        client.b(new MeasurementCall(client, str, receiver));
        Integer num = (Integer) MeasurementReceiver.z(receiver.x(10000L), Integer.class);
        // A null from z gives 25, so callers get 25 whenever no Integer comes back.
        return num == null ? 25 : num.intValue();
    }

    @Override
    public final void k(String str, String str2, Bundle bundle) {
        client.b(new MeasurementCall(client, str, str2, bundle));
    }

    @Override
    public final String m() {
        MeasurementReceiver receiver = new MeasurementReceiver();
        client.b(new MeasurementCall(client, receiver, 0));
        return receiver.y(500L);
    }

    @Override
    public final long l() {
        MeasurementReceiver receiver = new MeasurementReceiver();
        client.b(new MeasurementCall(client, receiver, 2));
        Long l = (Long) MeasurementReceiver.z(receiver.x(500L), Long.class);
        long nextLong;
        if (l == null) {
            // No id was delivered in time, so a local one is generated instead.
            long nanoTime = System.nanoTime();
            nextLong = new Random(nanoTime ^ System.currentTimeMillis()).nextLong();
            // The counter is bumped before it is added, so two fallbacks on one client add
            // different values even if nextLong were equal: with e at 0 and nextLong 10, the first
            // returns 11. The long sum wraps on overflow.
            client.e++;
            return nextLong + ((long) client.e);
        }
        return l.longValue();
    }

    @Override
    public final List e(String str, String str2) {
        MeasurementReceiver receiver = new MeasurementReceiver();
        client.b(new MeasurementCall(client, str, str2, receiver, 1));
        List list = (List) MeasurementReceiver.z(receiver.x(5000L), List.class);
        if (list == null) {
            // A null list becomes an empty immutable list, so callers never see null.
            return Collections.emptyList();
        }
        return list;
    }

    @Override
    public final Map f(String str, String str2, boolean z) {
        MeasurementReceiver receiver = new MeasurementReceiver();
        client.b(new MeasurementCall(client, str, str2, z, receiver));
        BaseBundle bundle = receiver.x(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap(bundle.size());
        // Only Double, Long and String values are passed on.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Any other type is dropped: for a bundle holding a Double 1.5, a Boolean true and a
            // String "x", only the Double and the String reach the map, and an Integer is dropped
            // too.
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }
}
