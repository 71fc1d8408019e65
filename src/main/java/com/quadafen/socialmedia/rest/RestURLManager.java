/*
 * Builds REST endpoint URLs for a single community by joining a host, a fixed path prefix, the
 * community ID and an action path.
 */
package com.quadafen.socialmedia.rest;

public class RestURLManager {
	private String communityID;
	
	public RestURLManager(String communityID) {
		if( communityID == null || communityID.isEmpty() ) {
			throw new IllegalArgumentException("Community ID is required, cannot be empty or null.");
		}
		else if( !communityID.matches("[a-zA-Z0-9]{28}") ) {
			throw new IllegalArgumentException("Invalid community ID, must contain exactly 28 Letters or Numbers");
		}
		
		this.communityID = communityID;
	}
	
	String mergeURL(String host, String action) {
		return host + "2.0/00001/json/" + communityID + "/" + action;
	}
	
	public String getSignInURL() {
		return this.mergeURL("https://api.community.example/", "action/login");
	}

	public String getSignInWithFacebookURL(){
		return this.mergeURL("https://api.community.example/", "action/facebookauth");
	}

	public String getSignInWithTwitterURL(){
		return this.mergeURL("https://api.community.example/", "action/twitterauth");
	}

	public String getRegistrationFieldsRequiredURL(){
		return this.mergeURL("https://api.community.example/", "feeds/requireddata/");
	}

	/**
	 * Account completion and signup use the edge host, while the other endpoints use the api host.
	 */
	public String getCompleteUserAccountURL(){
		return this.mergeURL("https://edge.community.example/", "action/completeaccount");
	}

	public String getSignUpNewUserURL(){
		return this.mergeURL("https://edge.community.example/", "action/signup");
	}

	public String getSendMergeTwitterAccountEmailURL(){
		return this.mergeURL("https://api.community.example/", "action/sendtwitterlinkemail");
	}

}
