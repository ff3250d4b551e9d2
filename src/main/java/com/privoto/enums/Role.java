package com.privoto.enums;

/**
 * Which end of a connection a draft speaks for: a client masks the frames it sends, a server does
 * not.
 */
public enum Role {
    CLIENT, SERVER
}
