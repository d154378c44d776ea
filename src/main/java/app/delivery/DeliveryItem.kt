package app.delivery

/** A delivery-health item picked in a list. */
data class DeliveryItem(val id: String)
