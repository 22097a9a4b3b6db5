// Stand-in for the Paper API.
package com.destroystokyo.paper.profile

interface PlayerProfile {
    val properties: Set<ProfileProperty>
    fun setProperty(property: ProfileProperty)
}

class ProfileProperty(val name: String, val value: String)
