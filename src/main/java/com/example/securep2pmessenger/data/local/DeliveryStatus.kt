package com.example.securep2pmessenger.data.local

/**
 * How far a message has got with its recipients; stored by name in messages.deliveryStatus.
 */
enum class DeliveryStatus {
    PENDING,
    DELIVERED,
    READ_SOME,
    READ
}
