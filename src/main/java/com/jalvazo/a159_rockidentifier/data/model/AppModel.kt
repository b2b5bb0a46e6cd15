package com.jalvazo.a159_rockidentifier.data.model

/**
 * One of the maker's apps, as the ads network's app list answers it.
 */
data class AppModel(
    val id: Int,
    val image: String?,
    val title: String?,
    val storeAppId: String,
    val rating: Float,
    val totalRate: Int,
    val description: String?,
    val groupId: Int,
    val url: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val offerwallBonus: Int,
    val offerwallBonusUnit: String?,
    val offerwallDescription: String?,
    val screenshots: List<String>?
)
