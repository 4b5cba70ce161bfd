package auth.cognito.support

class InputTooShortException(val input: String, val shortfall: InputShortfall) :
    IllegalArgumentException("$shortfall: $input")
