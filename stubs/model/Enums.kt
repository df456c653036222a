// Stand-in for a bundled layout engine's enums.
package model

enum class TopCapMode { NONE, ROUND, SQUARE, TRIANGLE, ARROW }

enum class NumberInputType { TEXT, INTEGER, DECIMAL, PHONE, EMAIL, URI, PASSWORD }
