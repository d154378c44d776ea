package app.sync

/** One photo of a contact's profile gallery. */
class GalleryPhoto
