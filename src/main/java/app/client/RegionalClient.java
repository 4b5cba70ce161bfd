/*
 * Declares a regional service client whose two calls use the Kotlin continuation-passing form,
 * plus the settings it is built from. A caller sets a region on a ClientSettings.Builder and
 * passes the builder to the ClientSettings constructor. The constructor checks the region and
 * derives the HTTP client, auth support, zero-argument retry policy, logger options and an empty
 * coroutine context from it. The client is closeable, so its owner must close it when done.
 */
package app.client;

import app.aws.AwsSupport;

import config.ClientOptions;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import error.CloseableResource;

import http.HttpClient;

import kotlin.coroutines.Continuation;

import model.DescribeRegionInput;

import model.DescribeRegionOutput;

import model.FetchEndpointInput;

import model.FetchEndpointOutput;

import retry.RetryPolicy;

public interface RegionalClient extends CloseableResource {

    public static final class ClientSettings { 
 
        public final CoroutineContext coroutineContext ;
 
        public final HttpClient httpClient ;
 
        public  final AwsSupport authProvider ;

        public final RetryPolicy retryPolicy ; 

        public final ClientOptions.Options logger;
 
        /**
         * AWS Region
         */
        public final String region ;


        public ClientSettings(Builder builder){
            String region = builder.region ;
            // Only null is rejected; an empty region string passes this check and reaches the HTTP
            // client.
            if (region==null)
                throw  new IllegalArgumentException("region is a required configuration property");
            this.region = region ;
            this.httpClient = new HttpClient(null,this.region);
            this.authProvider = new AwsSupport();
            this.retryPolicy = new RetryPolicy(0);
            this.logger = builder.defaultConfig ;
            
            this.coroutineContext = EmptyCoroutineContext.INSTANCE;
        }

        public static final class Builder { 

            public String   region;

            /**
             * This field is final and preset, so every builder carries DEFAULT and the settings'
             * logger is always DEFAULT.
             */
            public final ClientOptions.Options defaultConfig =  ClientOptions.Options.DEFAULT ;
 
        }
       
    }

    
    /**
     * Returns either the output directly or the coroutine-suspended marker, in which case the
     * result arrives later through completion.
     */
    Object  fetchEndpoint(FetchEndpointInput input, Continuation<? super FetchEndpointOutput> completion);
    Object  describeRegion(DescribeRegionInput input, Continuation<? super DescribeRegionOutput> completion);
 
}
