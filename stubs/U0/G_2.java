package U0; public class G_2 {}
