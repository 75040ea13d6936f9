// Stands in for the vendor runtime's pre-call context: it receives the async reply.
package weblogic.wsee.async;

public class AsyncPreCallContext extends java.util.concurrent.CompletableFuture<Object> {
}
