package x0

/** The attachment preview's center crop and rounded corners: Glide's own transformations. */
typealias n_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias L_2 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
