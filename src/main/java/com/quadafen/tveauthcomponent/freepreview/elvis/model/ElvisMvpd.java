package com.quadafen.tveauthcomponent.freepreview.elvis.model;

public class ElvisMvpd
{

	//Name of the MVPD.
	private String name;
	//True if the MVPD is active and false otherwise.
	private boolean isActive;
	//True if the user is signed into the MVPD and false
	//otherwise.
	private boolean isLoggedIn;
	private Long duration;

	public ElvisMvpd(String mvpd, String isActive, String islogin, String value)
	{
		this.name = mvpd;
		// Any value other than "true" in any case, null included, gives false.
		this.isActive = "true".equalsIgnoreCase(isActive);
		this.isLoggedIn = "true".equalsIgnoreCase(islogin);
		// Throws NumberFormatException when value is null or not a whole number.
		this.duration = Long.valueOf(value);
	}


	public ElvisMvpd(String fpMvpdName, Boolean isActive, Boolean isLogged, Long duration)
	{
		this.name = fpMvpdName;
		// A null isActive throws NullPointerException on unboxing, unlike isLogged, which falls
		// back to false.
		this.isActive = isActive;
		if(isLogged != null)
		{
			this.isLoggedIn = isLogged;
		}
		else
		{
			this.isLoggedIn = false;
		}
		this.duration = duration;
	}


	public String getName()
	{
		return name;
	}

	public boolean isActive()
	{
		return isActive;
	}

	public boolean isLoggedIn()
	{
		return isLoggedIn;
	}

	public Long getDuration()
	{
		return duration;
	}

	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}

	public void setDuration(Long duration)
	{
		this.duration = duration;
	}


}
