// Stands in for java.util.concurrent.Executor under a made-up name.
package persistence;

public interface QueryExecutor extends java.util.concurrent.Executor {
}
