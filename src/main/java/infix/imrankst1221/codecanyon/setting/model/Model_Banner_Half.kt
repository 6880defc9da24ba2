/*
 * Holds one banner's name, image, app link and active flag, all as strings.
 */
package infix.imrankst1221.codecanyon.setting.model

class Model_Banner_Half(var bannerName: String, var bannerImg: String, var appLink: String, var isActive: String)
