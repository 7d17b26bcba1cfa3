// Stand-in for the Facebook SDK's Response (a sign-in service; nothing goes over a network).
package com.facebook;

public class Response {
}
