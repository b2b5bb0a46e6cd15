package com.jalvazo.a159_rockidentifier.data.model.response

/**
 * The gem-detection API's answer to one uploaded photo.
 */
data class DetectGemResponse(val data: GemResponseData)
