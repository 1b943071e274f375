// Stand-in for the health plan's backends (see Backend): the paths of one area.
package br.com.norbeno.norbeno.backend;

import okhttp3.mockwebserver.MockResponse;

/**
 * The paths of one area of the backend stand-in (one implementation per area, listed in
 * Backend.HANDLERS). Called with the data set locked.
 */
public interface BackendHandler {

    /** The answer computed from the data and the request, or null when the path is not this area's. */
    MockResponse answer(BackendRequest request, BackendData data);
}
