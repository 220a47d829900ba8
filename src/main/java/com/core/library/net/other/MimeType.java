/*
 * Holds media type strings as public constants for request and response content types. The JSON,
 * XML and plain text entries carry a UTF-8 charset parameter, while the others are bare types with
 * no parameters.
 */
package com.core.library.net.other;

public class MimeType {
    public static final String MEDIATYPE_CA_CERT = "application/x-x509-ca-cert";
    public static final String MEDIATYPE_JSON = "application/json; charset=utf-8";
    public static final String MEDIATYPE_XML = "text/xml; charset=utf-8";
    public static final String MEDIATYPE_GIF = "image/gif";
    public static final String MEDIATYPE_JPEG = "image/jpeg";
    public static final String MEDIATYPE_MPEG = "video/mpeg";
    public static final String MEDIATYPE_PDF = "application/pdf";
    public static final String MEDIATYPE_PNG = "image/png";
    public static final String MEDIATYPE_TEXT = "text/plain; charset=utf-8";
    public static final String MEDIATYPE_HTML = "text/html";
    public static final String MEDIATYPE_X_COMPRESSED = "application/x-compressed";
    public static final String MEDIATYPE_ZIP = "application/zip";
    /**
     * Generic binary type, for content that matches no more specific entry above.
     */
    public static final String MEDIATYPE_OCTET_STREAM = "application/octet-stream";
}
