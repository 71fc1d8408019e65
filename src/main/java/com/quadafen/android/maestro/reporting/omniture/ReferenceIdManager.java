/*
 * Splits a colon-separated reference id. videoId is the last segment. uriNamespace is every
 * segment from the first one containing the matched domain text onward, rejoined with colons; for
 * "a:D:42" it is "D:42". If no segment contains that text, uriNamespace stays null.
 */
package com.quadafen.android.maestro.reporting.omniture;

public class ReferenceIdManager {
	
	private String uriNamespace;
	private String videoId;
	
	public ReferenceIdManager(String refId) {
		
		String[] bits = refId.split(":");
		String uri = "";
		boolean checked = false;
		
		int count=0;
		for (String bit : bits) {
			
			if (!checked && bit.contains("mtv.com")) {
				checked = true;
				
			}
			// Once the marker is found, every later segment is appended too.
			if (checked) {
				if (uri.length() > 0) {
					uri = uri + ":";
				}
				uri = uri + bit;
			}
			//if last item in array
			if (count++ == bits.length -1) {
				this.videoId = bit;
			}
		}
		
		if (uri.length() > 0) {
			this.uriNamespace = uri;
		}
		
	}
	
	public String getUriNamespace() {
		return uriNamespace;
	}
	
	public String getVideoId() {
		return videoId;
	}
}
