/*
 * Describes one HTTP request as its URL, method, headers, body and cookies, each read through a
 * getter.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;

public interface ClientConfig {
   RequestHeaders getHeaders();

   ConfigHolder getBody();

   String getUrl();

   String getMethod();

   ArrayList getCookies();
}
