/*
 * Holds two shared ComposeLambda instances built at class load around PrefName.fourthContent and
 * FetchGeoLookup.content.
 */
package app.settings;

import app.lambdas.ComposeLambda;

public abstract class SettingsLambdasSecond {
    public static final ComposeLambda firstLambda = new ComposeLambda(-1593885486, PrefName.fourthContent, false);
    public static final ComposeLambda secondLambda = new ComposeLambda(-1716437814, FetchGeoLookup.content, false);
}
