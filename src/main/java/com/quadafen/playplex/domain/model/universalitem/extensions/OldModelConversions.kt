/*
 * Converts items both ways between UniversalItem and the older CoreModel classes, field by field,
 * with nothing kept between calls. toOldCoreModel picks the older class from the entity type and
 * hands off to toEpisode, toClip, toOldPromo or toSeriesItem, while toUniversalItem picks by the
 * older object's runtime class. Images, links, ribbons, ratings, parent entities and entity types
 * go through the helpers further down, most of which come in pairs, one for each direction. Nulls
 * in the new model become empty strings, zeros or NONE values in the older one, and the reverse
 * turns only some of those back into null: zero durations, empty descriptors, Links.NONE and
 * ContentRating.NONE.
 */
package com.quadafen.playplex.domain.model.universalitem.extensions

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Links as OldLinks
import com.quadafen.playplex.domain.model.ParentEntity as OldParentEntity
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.Ribbon as OldRibbon
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.Timestamp
import com.quadafen.playplex.domain.model.EntityType as OldEntityType
import com.quadafen.playplex.domain.model.ContentRating as OldContentRating
import com.quadafen.playplex.domain.model.Image as OldImage
import com.quadafen.playplex.domain.model.ImageUsageType as OldImageUsageType
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.Links
import com.quadafen.playplex.domain.model.universalitem.ParentEntity
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.toLabelTextId as oldLabelTextId

/*
 * Conversions between the universal item model and the older content model, for the screens that
 * still take the older one. The older model holds fewer fields, so a round trip keeps only those.
 * A series' and an episode's older id is its mgid, as their readers take it (the previous episode,
 * the viewing sessions Alexa looks up, the series page report).
 */

/** The older model's item for this one: an episode, a clip, a promo or a container (series, movie...). */
fun UniversalItem.toOldCoreModel(): CoreModel = when (entityType) {
    // ShowVideo is matched with `is`, so both Clip and Live reach toClip, which then tells them
    // apart through isLive.
    EntityType.Episode -> toEpisode()
    is EntityType.ShowVideo -> toClip()
    EntityType.Promo -> toOldPromo()
    // A missing or Undefined type yields the older empty item, and the else branch below takes
    // Series, Movie, Game, Franchise and every Event and EditorialCollection kind into a
    // SeriesItem, whose type then comes from toOldEntityType.
    EntityType.Undefined, null -> CoreModel.EMPTY
    else -> toSeriesItem()
}

/**
 * A missing shortTitle falls back to title, a missing duration becomes 0 and a missing ribbon
 * stays null. For example, a Franchise item becomes a SeriesItem with type SHOW.
 */
fun UniversalItem.toSeriesItem(): SeriesItem = SeriesItem(
    id = mgid,
    mgid = mgid,
    title = title.orEmpty(),
    shortTitle = shortTitle ?: title.orEmpty(),
    description = description.orEmpty(),
    type = entityType.toOldEntityType(),
    images = images.map { it.toOldImageDomain() },
    links = links.toOldLinks(),
    genres = genres.orEmpty(),
    productionYear = productionYear.orEmpty(),
    duration = duration?.milliseconds ?: 0,
    authRequired = authRequired ?: false,
    contentRating = contentRating.toOldContentRating(),
    itemDescription = ItemDescription(title, shortTitle, shortDescription, description, description),
    ribbon = ribbon?.toOldRibbon(),
    url = url,
    startDateTime = startDateTime?.let { Timestamp(it.timestamp) },
    isKidsContent = isKidsContent,
)

/**
 * upNext entries are converted with toEpisode whatever their own entity type is. A missing season
 * number or airing order becomes 0, but episodeNumber stays a nullable string.
 */
fun UniversalItem.toEpisode(): Episode = Episode(
    id = mgid,
    mgid = mgid,
    title = title.orEmpty(),
    subTitle = subTitle.orEmpty(),
    description = description.orEmpty(),
    seasonNumber = seasonNumber ?: 0,
    episodeNumber = episodeNumber,
    episodeAiringOrder = episodeAiringOrder ?: 0,
    duration = duration?.milliseconds ?: 0,
    images = images.map { it.toOldImageDomain() },
    parentEntity = parentEntity?.toOldParentEntity(),
    links = links.toOldLinks(),
    upNext = upNext.orEmpty().map { it.toEpisode() },
    authRequired = authRequired ?: false,
    contentRating = contentRating.toOldContentRating(),
    originalPublishDate = publishDate?.let { Timestamp(it.timestamp) },
    airDate = airDate?.let { Timestamp(it.timestamp) },
    videoServiceUrl = videoServiceUrl,
    videoDescriptor = videoDescriptor.orEmpty(),
    genres = genres.orEmpty(),
    productionYear = productionYear.orEmpty(),
    ribbon = ribbon?.toOldRibbon(),
)

/**
 * Unlike series and episodes, a clip's older id is its id, not its mgid. A missing parent becomes
 * a default OldParentEntity rather than null, and season and episode numbers stay nullable.
 */
fun UniversalItem.toClip(): Clip = Clip(
    id = id.orEmpty(),
    mgid = mgid,
    title = title.orEmpty(),
    shortTitle = shortTitle.orEmpty(),
    description = description.orEmpty(),
    duration = duration?.milliseconds ?: 0,
    images = images.map { it.toOldImageDomain() },
    parentEntity = parentEntity?.toOldParentEntity() ?: OldParentEntity(),
    isLive = entityType == EntityType.ShowVideo.Live,
    links = links.toOldLinks(),
    seasonNumber = seasonNumber,
    episodeNumber = episodeNumber,
    authRequired = authRequired ?: false,
    originalPublishDate = publishDate?.let { Timestamp(it.timestamp) },
    videoServiceUrl = videoServiceUrl,
    videoDescriptor = videoDescriptor.orEmpty(),
)

/**
 * Only the texts, images and url are carried over, so a trip back through toUniversalItem yields a
 * Promo item with just those fields.
 */
fun UniversalItem.toOldPromo(): Promo = Promo(
    id = id.orEmpty(),
    mgid = mgid,
    title = title.orEmpty(),
    description = description.orEmpty(),
    headerText = headerText.orEmpty(),
    subheaderText = subheaderText.orEmpty(),
    images = images.map { it.toOldImageDomain() },
    url = url.orEmpty(),
)

/** The universal item for an item of the older model; CoreModel.EMPTY and unknown kinds give UniversalItem.EMPTY. */
fun CoreModel.toUniversalItem(): UniversalItem = when (this) {
    is SeriesItem -> UniversalItem(
        id = id, mgid = mgid, title = title, shortTitle = shortTitle, description = description,
        shortDescription = itemDescription?.shortDescription ?: description,
        entityType = type.toNewEntityType(), entityTypeRawName = type.apiName, images = images.map { it.toNewImageDomain() },
        links = links.toNewLinks(), genres = genres, productionYear = productionYear,
        duration = duration.takeIf { it > 0 }?.let { Duration(it) }, authRequired = authRequired,
        contentRating = contentRating.toNewContentRating(), ribbon = ribbon.toNewRibbon(), url = url,
        startDateTime = startDateTime?.let { UniversalDate(it.seconds) }, isKidsContent = isKidsContent,
    )
    is Episode -> UniversalItem(
        id = id, mgid = mgid, title = title, subTitle = subTitle, description = description, shortDescription = description,
        entityType = EntityType.Episode, entityTypeRawName = EntityType.Episode.apiName,
        seasonNumber = seasonNumber, episodeNumber = episodeNumber, episodeAiringOrder = episodeAiringOrder,
        duration = duration.takeIf { it > 0 }?.let { Duration(it) }, images = images.map { it.toNewImageDomain() },
        parentEntity = parentEntity?.toNewParentEntity(), links = links.toNewLinks(),
        upNext = upNext.map { it.toUniversalItem() }, authRequired = authRequired,
        contentRating = contentRating.toNewContentRating(), publishDate = originalPublishDate?.let { UniversalDate(it.seconds) },
        airDate = airDate?.let { UniversalDate(it.seconds) }, videoServiceUrl = videoServiceUrl,
        videoDescriptor = videoDescriptor.ifEmpty { null }, genres = genres,
        productionYear = productionYear, ribbon = ribbon.toNewRibbon(),
    )
    is Clip -> UniversalItem(
        id = id, mgid = mgid, title = title, shortTitle = shortTitle, description = description, shortDescription = description,
        entityType = if (isLive) EntityType.ShowVideo.Live else EntityType.ShowVideo.Clip,
        entityTypeRawName = EntityType.ShowVideo.Clip.apiName,
        duration = duration.takeIf { it > 0 }?.let { Duration(it) }, images = images.map { it.toNewImageDomain() },
        parentEntity = parentEntity?.toNewParentEntity(), links = links.toNewLinks(), seasonNumber = seasonNumber,
        episodeNumber = episodeNumber, authRequired = authRequired,
        publishDate = originalPublishDate?.let { UniversalDate(it.seconds) }, videoServiceUrl = videoServiceUrl,
        videoDescriptor = videoDescriptor.ifEmpty { null },
    )
    is Promo -> UniversalItem(
        id = id, mgid = mgid, title = title, description = description, shortDescription = description,
        headerText = headerText, subheaderText = subheaderText, entityType = EntityType.Promo,
        entityTypeRawName = EntityType.Promo.apiName, images = images.map { it.toNewImageDomain() }, url = url,
    )
    else -> UniversalItem.EMPTY
}

/**
 * A missing id becomes an empty string and a missing width or height becomes 0. The older aspect
 * ratio type is the same one, so it passes through as is.
 */
fun Image.toOldImageDomain(): OldImage = OldImage(
    id = id.orEmpty(),
    url = url,
    imageUsageType = when (imageUsageType) {
        ImageUsageType.Hero -> OldImageUsageType.HERO
        ImageUsageType.HeroLogo -> OldImageUsageType.HERO_LOGO
        ImageUsageType.ShowLogo -> OldImageUsageType.SHOW_LOGO
        ImageUsageType.Thumbnail -> OldImageUsageType.THUMBNAIL
        ImageUsageType.Poster -> OldImageUsageType.POSTER
        ImageUsageType.Background -> OldImageUsageType.BACKGROUND
        // These two usages have no older counterpart, so a round trip turns CharacterButtonDefault
        // into Undefined.
        ImageUsageType.CharacterButtonDefault, ImageUsageType.Undefined -> OldImageUsageType.UNDEFINED
    },
    aspectRatio = aspectRatio,
    width = width ?: 0,
    height = height ?: 0,
    title = title,
)

/**
 * The usage type is matched through the older enum's apiName and ImageUsageType.from, so names are
 * compared case-insensitively and older usages without a new name give Undefined. A width or
 * height of 0 stays 0 here, not null.
 */
fun OldImage.toNewImageDomain(): Image = Image(
    id = id,
    url = url,
    imageUsageType = ImageUsageType.from(imageUsageType.apiName),
    aspectRatio = aspectRatio,
    title = title,
    width = width,
    height = height,
)

/** The item's one rating in the older model; none or several give ContentRating.NONE. */
fun List<ContentRating>.toOldContentRating(): OldContentRating =
    singleOrNull()?.let { OldContentRating(it.typeName.orEmpty(), it.description.orEmpty(), it.imageUrl) }
        ?: OldContentRating.NONE

/**
 * Together with toOldContentRating, this means an item rated in two systems comes back with no
 * rating at all, because two ratings turn into NONE and NONE turns into an empty list.
 */
private fun OldContentRating.toNewContentRating(): List<ContentRating> =
    if (this == OldContentRating.NONE) emptyList() else listOf(ContentRating(typeName, description, imageUrl))

/** The older ribbon's label as a universal item ribbon; no label gives an empty ribbon. */
fun OldRibbon?.toNewRibbon(): Ribbon = when (this?.ribbonType ?: RibbonType.NONE) {
    // A null ribbon also gets here and gives a ribbon flagged isEmpty, never null, so
    // toUniversalItem always fills the ribbon. The new flags isUpNext, isLastChance and
    // isComingSoon are never set by this mapping.
    RibbonType.NONE -> Ribbon(isEmpty = true)
    RibbonType.SeriesFinale -> Ribbon(isSeriesFinale = true)
    RibbonType.NewSeries -> Ribbon(isNewSeries = true)
    RibbonType.SeasonFinale -> Ribbon(isSeasonFinale = true)
    RibbonType.NewSeason -> Ribbon(isNewSeason = true)
    RibbonType.NewEpisode -> Ribbon(isNewEpisode = true)
    RibbonType.ResumeWatching -> Ribbon(isResumeWatching = true)
    RibbonType.OnNow -> Ribbon(isOnNow = true)
    RibbonType.NewEvent -> Ribbon(isNewEvent = true)
    RibbonType.NewFight -> Ribbon(isNewFight = true)
}

/** The string id of the label a card shows for this ribbon (its first label); 0 for none. */
fun Ribbon.toLabelTextId(): Int = toOldRibbon().ribbonType.oldLabelTextId()

/** The first label the ribbon carries, in the older model's order of importance. */
private fun Ribbon.toOldRibbon(): OldRibbon = OldRibbon(
    when {
        // The order of these branches decides which flag wins when several are set. For example,
        // isOnNow together with isNewEpisode gives OnNow. isUpNext, isLastChance, isComingSoon and
        // isEmpty all fall through to NONE.
        isOnNow -> RibbonType.OnNow
        isResumeWatching -> RibbonType.ResumeWatching
        isSeriesFinale -> RibbonType.SeriesFinale
        isSeasonFinale -> RibbonType.SeasonFinale
        isNewSeries -> RibbonType.NewSeries
        isNewSeason -> RibbonType.NewSeason
        isNewEpisode -> RibbonType.NewEpisode
        isNewEvent -> RibbonType.NewEvent
        isNewFight -> RibbonType.NewFight
        else -> RibbonType.NONE
    }
)

/**
 * Null links give OldLinks.NONE. videoUrl prefers shortForm over video, and videoPageUrl tries
 * longForm, then episode, then movie. The playlist and series links are dropped.
 */
private fun Links?.toOldLinks(): OldLinks = this?.let {
    OldLinks(
        videoUrl = it.shortForm ?: it.video,
        videoPageUrl = it.longForm ?: it.episode ?: it.movie,
        clipUrl = it.clip,
        collectionUrl = it.collection,
        similarContent = it.similarContent,
        relatedItems = it.relatedItems,
        screen = it.screen,
        seasonPageUrl = it.season,
    )
} ?: OldLinks.NONE

/**
 * Comparing with OldLinks.NONE turns it back into null. The older video addresses land in
 * shortForm and longForm, so a new item's video, episode or movie links return under those two
 * names after a round trip.
 */
private fun OldLinks.toNewLinks(): Links? = takeIf { it != OldLinks.NONE }?.let {
    Links(
        shortForm = it.videoUrl,
        longForm = it.videoPageUrl,
        clip = it.clipUrl,
        collection = it.collectionUrl,
        similarContent = it.similarContent,
        relatedItems = it.relatedItems,
        screen = it.screen,
        season = it.seasonPageUrl,
    )
}

/**
 * A missing id, mgid or title becomes an empty string, and a missing type becomes UNDEFINED
 * through toOldEntityType.
 */
private fun ParentEntity.toOldParentEntity() =
    OldParentEntity(id.orEmpty(), mgid.orEmpty(), title.orEmpty(), entityType.toOldEntityType())

/**
 * Empty strings from the older entity stay empty strings rather than becoming null.
 */
private fun OldParentEntity.toNewParentEntity() = ParentEntity(id, mgid, title, type.toNewEntityType())

/** The universal item entity type for an older one; types without a match give Undefined. */
fun OldEntityType.toNewEntityType(): EntityType = when (this) {
    // Several older types collapse into one new type here. SHOW maps to Series, so a Franchise
    // that went through toSeriesItem as SHOW comes back as a Series.
    OldEntityType.SERIES, OldEntityType.SHOW -> EntityType.Series
    OldEntityType.EPISODE -> EntityType.Episode
    OldEntityType.MOVIE -> EntityType.Movie
    // All four older video kinds become Clip, so only LIVE keeps the live sub-kind.
    OldEntityType.VIDEO, OldEntityType.CLIP, OldEntityType.SHOW_VIDEO, OldEntityType.MUSIC_VIDEO -> EntityType.ShowVideo.Clip
    OldEntityType.LIVE -> EntityType.ShowVideo.Live
    // FIGHT has no event sub-kind of its own, and Event.Broadcast, which was written as EVENT,
    // comes back as Event.Main.
    OldEntityType.EVENT, OldEntityType.FIGHT -> EntityType.Event.Main
    OldEntityType.SPECIALS -> EntityType.Event.OneOffSpecial
    // EDITORIAL and EDITORIAL_COLLECTION both become Videos, and only CONTENT_COLLECTION below
    // gives Content.
    OldEntityType.EDITORIAL, OldEntityType.EDITORIAL_COLLECTION -> EntityType.EditorialCollection.Videos
    OldEntityType.CONTENT_COLLECTION -> EntityType.EditorialCollection.Content
    OldEntityType.PROMO -> EntityType.Promo
    OldEntityType.GAME -> EntityType.Game
    else -> EntityType.Undefined
}
