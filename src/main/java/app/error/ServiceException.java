package app.error;

import error.BaseServiceException;

import error.ErrorAttributes;

import error.ServiceErrorAttributes;

/**
 * Service exception whose error attributes are {@link ErrorMessages}.
 */
public class ServiceException extends error.ServiceException {
    /**
     * Gets this exception's error attributes.
     */
    @Override
    public final ErrorAttributes getAttributes() {
        return messages;
    }
    @Override
    public final ServiceErrorAttributes getServiceAttributes(){
        return messages ;
    }

    /**
     * One instance backs both getAttributes and getServiceAttributes, so attributes set
     * through either view are seen by the other.
     */
    public final ErrorMessages messages;
    { 
        // Set in an initializer so every constructor gets it.
        messages = new ErrorMessages(); 
    }

    public ServiceException() {
        super();
    }
    public ServiceException(String message) {
        super(message);
    }
      
    public ServiceException(String message, Exception cause) {
        super(message, cause);
    }
}
