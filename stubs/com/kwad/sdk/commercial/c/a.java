// Stand-in for the Kuaishou SDK's base of its commercial-report beans.
package com.kwad.sdk.commercial.c;

public class a {
}
