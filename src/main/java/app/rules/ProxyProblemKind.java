/*
 * Three proxy chain problems, each with a fixed readable message.
 */
package app.rules;

public enum ProxyProblemKind {
    Missing("front proxy missing"),
    Loop("chained proxy loop"),
    FrontLeftOut("front proxy left out");

    public final String message;

    ProxyProblemKind(String str) {
        this.message = str;
    }
}
