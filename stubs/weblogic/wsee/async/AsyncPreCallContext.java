// Stands in for the vendor runtime's pre-call context: the asynchronous reply is delivered to it.
package weblogic.wsee.async;

import java.util.concurrent.CompletableFuture;

public class AsyncPreCallContext extends CompletableFuture<Object> {
}
