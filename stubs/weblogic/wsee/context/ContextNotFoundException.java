// Stands in for the vendor runtime's missing-context exception.
package weblogic.wsee.context;

public class ContextNotFoundException extends Exception {
}
