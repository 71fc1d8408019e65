/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package com.quadafen.tveauthcomponent.model.gson;

public interface IJSONResponse {

}
