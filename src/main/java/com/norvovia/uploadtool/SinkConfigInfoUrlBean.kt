package com.norvovia.uploadtool

/**
 * The sink configuration the server returns; the app reads none of its fields yet.
 */
class SinkConfigInfoUrlBean
