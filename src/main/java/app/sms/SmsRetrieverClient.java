package app.sms;

import clients.ClearTokenAction;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.k_2;

/**
 * Shared base for SmsRetriever clients. Both constructors pass the same Api, client key and
 * settings, so every instance targets one client.
 */
public abstract class SmsRetrieverClient extends GoogleApi {
    private static final Api.ClientKey clientKey = new Api.ClientKey();
    private static final Api smsRetrieverApi;
    private static final Api.AbstractClientBuilder clientBuilder = new ClearTokenAction(6);
    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, smsRetrieverApi, e_2.p, k_2.c);
    }

    public SmsRetrieverClient(Context context) {
        // With only a Context, no Activity is passed as the host.
        super(context, (Activity) null, smsRetrieverApi, e_2.p, k_2.c);
    }

    static {
        // Static fields initialize in text order, so clientKey and clientBuilder are already set
        // here, and smsRetrieverApi is set before any constructor passes it to super.
        Api api = new Api("SmsRetriever.API", clientBuilder, clientKey);
        smsRetrieverApi = api;
    }

}
