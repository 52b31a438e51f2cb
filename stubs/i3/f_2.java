package i3; public class f_2 {}
