/*
 * Service failure exception whose attributes live in a ServiceErrorAttributes bag, and
 * getAttributes and getServiceAttributes both return that bag.
 */
package error;

public class ServiceException extends BaseServiceException {
    public final ServiceErrorAttributes serviceAttributes;

    public ServiceException() {
        super();
        this.serviceAttributes = new ServiceErrorAttributes();
    }

    public ServiceException(final String message) {
        super(message);
        this.serviceAttributes = new ServiceErrorAttributes();
    }

    public ServiceException(final String message, final Exception cause) {
        super(message, cause);
        this.serviceAttributes = new ServiceErrorAttributes();
    }

    @Override
    public ErrorAttributes getAttributes() {
        // The inherited attributes field still holds the separate bag made by the super
        // constructor, so values put there are not visible through getAttributes.
        return this.getServiceAttributes();
    }

    public ServiceErrorAttributes getServiceAttributes() {
        return this.serviceAttributes;
    }

    public enum ErrorType {
        Client,
        Server,

        Unknown;
    }
}
