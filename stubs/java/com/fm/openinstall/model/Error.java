package com.fm.openinstall.model;

/** Stand-in for the OpenInstall SDK's callback error: the stand-in never fails, so it hands none over. */
public class Error {
}
