/*
 * Maps any remote address onto the one backend named by a system property, keeping the original
 * host and path as the new path.
 */
package com.dalvolia.indonesia.repository.remote

/**
 * Points a server address at the local backend replacement when the JVM system property
 * `backend.url` is set (for example http://127.0.0.1:PORT): "https://host/path" becomes
 * "http://127.0.0.1:PORT/host/path", so that one server tells the backends apart by the first path
 * segment. Unset, and for addresses already on that server or without a scheme, the address is
 * returned unchanged.
 */
fun backendUrl(url: String): String {
    val backend = System.getProperty("backend.url")?.trimEnd('/') ?: return url
    if (url.startsWith(backend) || !url.contains("://")) return url
    val rest = url.substringAfter("://")
    return "$backend/" + if (rest.contains('/')) rest else "$rest/"
}
