// Stands in for the vendor runtime's web service context.
package weblogic.wsee.context;

public class WebServiceContext {
}
