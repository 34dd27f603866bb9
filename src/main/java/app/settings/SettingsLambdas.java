/*
 * Holds three shared ComposeLambda instances, each built once at class load from a fixed key and a
 * PrefName content lambda, all with the flag false.
 */
package app.settings;

import app.lambdas.ComposeLambda;

public abstract class SettingsLambdas {
    public static final ComposeLambda firstLambda = new ComposeLambda(344957573, PrefName.firstContent, false);
    public static final ComposeLambda secondLambda = new ComposeLambda(1771140899, PrefName.secondContent, false);
    public static final ComposeLambda thirdLambda = new ComposeLambda(-1082998886, PrefName.thirdContent, false);
}
