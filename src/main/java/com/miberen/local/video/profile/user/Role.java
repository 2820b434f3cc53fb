package com.miberen.local.video.profile.user;

/**
 * A member role a profile can pick: id, name and optional subtitle, the same shape as a Function.
 * It extends Function because the occupation search reads the role list into its Function list.
 */
public class Role extends Function {
}
